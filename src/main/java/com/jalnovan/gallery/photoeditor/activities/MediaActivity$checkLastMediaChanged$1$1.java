package com.jalnovan.gallery.photoeditor.activities;

import java.io.File;

/** Background, on resume: reloads a changed folder. */
public final class MediaActivity$checkLastMediaChanged$1$1 {
    public static void a(MediaActivity activity) {
        if (activity.lastModified != 0 && new File(activity.folder).lastModified() != activity.lastModified) {
            activity.startJob(1);
        }
    }
}
