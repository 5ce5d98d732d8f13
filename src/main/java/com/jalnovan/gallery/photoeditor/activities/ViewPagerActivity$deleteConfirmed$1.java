package com.jalnovan.gallery.photoeditor.activities;

import com.jalnovan.gallery.photoeditor.models.Medium;

import java.util.ArrayList;

/** Deletes the media (to the recycle bin when that is on), then hands back those deleted. Background work. */
public final class ViewPagerActivity$deleteConfirmed$1 {
    public static void a(ViewPagerActivity activity, ArrayList<Medium> media) {
        ArrayList<Medium> deleted = new ArrayList<>();
        for (Medium medium : media) {
            if (activity.deleteMedium(medium)) {
                deleted.add(medium);
            }
        }
        activity.runOnUiThread(new ViewPagerDeleteRunnable(activity, deleted, 1));
    }
}
