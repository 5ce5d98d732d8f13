package com.jalnovan.gallery.photoeditor.activities;

/** Background work: reloads the folders when the storage changed. */
public final class MainActivity$checkLastMediaChanged$1$1 {
    public static void a(MainActivity activity) {
        var folders = activity.getFolders();
        if (!folders.equals(activity.lastFolders) || MainActivity.newestModified(folders) != activity.lastModified) {
            activity.runOnUiThread(new MainActivityRunnable(4, activity));
        }
    }
}
