package com.jalnovan.gallery.photoeditor.activities;

import com.jalnovan.gallery.photoeditor.helpers.Config;

import java.io.File;

/** Background work. */
public final class ViewPagerActivity$initContinue$2 {
    public static void a(ViewPagerActivity activity) {
        String path = activity.getIntent().getStringExtra(SimpleActivity.PATH);
        var media = activity.getMediaOf(new File(path).getParent());
        activity.sortMedia(media, activity.config.getInt(Config.MEDIA_SORTING));
        activity.media = media;
        if (!activity.go(media.stream().map(medium -> medium.path).toList().indexOf(path))) {
            activity.finish();
        }
    }
}
