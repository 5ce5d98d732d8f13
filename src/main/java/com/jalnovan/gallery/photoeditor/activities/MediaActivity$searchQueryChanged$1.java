package com.jalnovan.gallery.photoeditor.activities;

import android.view.View;

import com.jalnovan.gallery.photoeditor.models.Medium;

import java.util.ArrayList;

/** Shows the filtered media, or the placeholder when none is left. */
public final class MediaActivity$searchQueryChanged$1 {
    public static void runSearchQueryChanged(ArrayList<Medium> media, MediaActivity activity) {
        activity.adapter.clear();
        activity.adapter.addAll(media);
        activity.empty.setVisibility(media.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
