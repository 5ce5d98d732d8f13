package com.jalnovan.gallery.photoeditor.activities;

/** Deletes the media of the folder chosen on the folders screen. Background work. */
public final class MainActivity$deleteFilteredFileDirItems$1 {
    public static void a(MainActivity activity) {
        for (var medium : activity.getMediaOf(activity.deletePath)) {
            activity.deleteMedium(medium);
        }
        activity.runOnUiThread(new MainActivityRunnable(5, activity));
    }
}
