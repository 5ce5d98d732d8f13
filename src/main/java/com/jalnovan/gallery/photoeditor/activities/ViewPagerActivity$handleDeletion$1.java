package com.jalnovan.gallery.photoeditor.activities;

import java.util.ArrayList;

/** Drops the deleted media and shows the next one, or closes when none is left. */
public final class ViewPagerActivity$handleDeletion$1 {
    public static void a(ViewPagerActivity activity, ArrayList<?> deleted) {
        activity.media.removeAll(deleted);
        if (!activity.go(Math.min(activity.pos, activity.media.size() - 1))) {
            activity.finish();
        }
    }
}
