package com.jalnovan.gallery.photoeditor.activities;

/** Saves the shown step into the cache folder (background work), then sends it. */
public final class EditActivity$shareImage$1 {
    public static void runShareImage(EditActivity activity) {
        activity.saveInto(activity.getCacheDir(), file -> activity.shareFile(file.getPath()));
    }
}
