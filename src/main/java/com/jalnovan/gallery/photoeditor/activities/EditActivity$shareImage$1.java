package com.jalnovan.gallery.photoeditor.activities;

/** Saves the shown image into the cache folder, then sends it. */
public final class EditActivity$shareImage$1 {
    public static void runShareImage(EditActivity activity) {
        activity.saveInto(activity.getCacheDir(), file -> activity.shareFile(file.getPath()));
    }
}
