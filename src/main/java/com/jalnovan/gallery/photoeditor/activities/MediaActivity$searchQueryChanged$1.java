package com.jalnovan.gallery.photoeditor.activities;

import com.jalnovan.gallery.photoeditor.models.Medium;

import java.util.ArrayList;

/** Shows the filtered media. */
public final class MediaActivity$searchQueryChanged$1 {
    public static void runSearchQueryChanged(ArrayList<Medium> media, MediaActivity activity) {
        activity.adapter.clear();
        activity.adapter.addAll(media);
    }
}
