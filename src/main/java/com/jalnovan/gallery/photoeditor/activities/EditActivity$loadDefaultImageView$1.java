package com.jalnovan.gallery.photoeditor.activities;

import com.jalnovan.gallery.photoeditor.helpers.Config;

/** Decodes the editor's image in the background. */
public final class EditActivity$loadDefaultImageView$1 {
    public static void runLoadDefaultImageView(EditActivity activity) {
        activity.runOnUiThread(new SimpleRunnable(activity, SimpleActivity.decodeSampled(activity.path, activity.config.getInt(Config.EDIT_MAX_SIZE)), 4));
    }
}
