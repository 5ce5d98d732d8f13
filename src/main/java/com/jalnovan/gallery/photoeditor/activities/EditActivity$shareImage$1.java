package com.jalnovan.gallery.photoeditor.activities;

import java.io.File;

/** Saves the shown step into the cache folder (background work), then sends it. */
public final class EditActivity$shareImage$1 {
    public static void runShareImage(EditActivity activity) {
        File file = activity.saveInto(activity.getCacheDir(), activity.history.get(activity.position));
        if (file != null) {
            activity.runOnUiThread(() -> activity.shareFile(file.getPath()));
        }
    }
}
