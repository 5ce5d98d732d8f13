package com.jalnovan.gallery.photoeditor.activities;

/** Background work: deletes the chosen folder's media. */
public final class MainActivity$deleteFilteredFileDirItems$1 {
    public static void a(MainActivity activity) {
        for (var medium : activity.getMediaOf(activity.deletePath)) {
            activity.deleteMedium(medium);
        }
        activity.runOnUiThread(new MainActivityRunnable(5, activity));
    }
}
