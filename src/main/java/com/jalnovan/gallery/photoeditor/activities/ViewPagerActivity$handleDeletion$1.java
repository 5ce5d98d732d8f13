package com.jalnovan.gallery.photoeditor.activities;

import java.util.ArrayList;

public final class ViewPagerActivity$handleDeletion$1 {
    public static void a(ViewPagerActivity activity, ArrayList<?> deleted) {
        activity.media.removeAll(deleted);
        if (!activity.go(Math.min(activity.pos, activity.media.size() - 1))) {
            activity.finish();
        }
    }
}
