package com.jalnovan.gallery.photoeditor.activities;

import com.jalnovan.gallery.photoeditor.helpers.Config;
import com.jalnovan.gallery.photoeditor.models.Medium;

import java.io.File;
import java.util.ArrayList;

/** Loads the opened medium's folder in the grid's order, then shows the opened one. Background work. */
public final class ViewPagerActivity$initContinue$2 {
    public static void a(ViewPagerActivity activity) {
        String path = activity.getIntent().getStringExtra(SimpleActivity.PATH);
        ArrayList<Medium> media = activity.getMediaOf(new File(path).getParent());
        activity.sortMedia(media, activity.config.getInt(Config.MEDIA_SORTING));
        if (media.isEmpty()) {
            activity.finish();
            return;
        }
        int index = 0;
        for (int i = 0; i < media.size(); i++) {
            index = media.get(i).path.equals(path) ? i : index;
        }
        activity.media = media;
        activity.runOnUiThread(new PositionedRunnable(activity, index, media.get(index)));
    }
}
