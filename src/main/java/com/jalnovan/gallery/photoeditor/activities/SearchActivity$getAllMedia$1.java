package com.jalnovan.gallery.photoeditor.activities;

import com.jalnovan.gallery.photoeditor.helpers.Config;
import com.jalnovan.gallery.photoeditor.models.Medium;

import java.util.ArrayList;

/** Background: the media of every shown folder, sorted by name, handed back. */
public final class SearchActivity$getAllMedia$1 {
    public static void a(SearchActivity activity) {
        ArrayList<Medium> media = new ArrayList<>();
        for (String folder : activity.getMediaFolders(activity.config.getBoolean(Config.SHOW_HIDDEN_MEDIA))) {
            media.addAll(activity.getMediaOf(folder));
        }
        activity.sortMedia(media, Config.SORT_BY_NAME);
        activity.runOnUiThread(new SimpleRunnable(media, activity, 2));
    }
}
