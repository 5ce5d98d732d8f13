package com.jalnovan.gallery.photoeditor.activities;

import com.jalnovan.gallery.photoeditor.models.Medium;

import java.util.ArrayList;

/** Background work. */
public final class ViewPagerActivity$deleteConfirmed$1 {
    public static void a(ViewPagerActivity activity, ArrayList<Medium> media) {
        media.removeIf(medium -> !activity.deleteMedium(medium));
        activity.runOnUiThread(new ViewPagerDeleteRunnable(activity, media, 1));
    }
}
