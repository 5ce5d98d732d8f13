package com.jalnovan.gallery.photoeditor.activities;

import com.jalnovan.gallery.photoeditor.helpers.Config;

import java.io.File;

/** Loads the opened medium's folder, sorted, and shows that medium, or closes. Background work. */
public final class ViewPagerActivity$initContinue$2 {
    public static void a(ViewPagerActivity activity) {
        String path = activity.getIntent().getStringExtra(SimpleActivity.PATH);
        var media = activity.getMediaOf(new File(path).getParent());
        activity.sortMedia(media, activity.config.getInt(Config.MEDIA_SORTING));
        int index = media.size() - 1;
        while (index > 0 && !media.get(index).path.equals(path)) {
            index--;
        }
        activity.media = media;
        if (!activity.go(index)) {
            activity.finish();
        }
    }
}
