package com.jalnovan.gallery.photoeditor.activities;

import com.jalnovan.gallery.photoeditor.models.Medium;

import java.util.ArrayList;

/** Keeps the given media and shows those whose names hold the search text. */
public final class SearchActivity$textChanged$1 {
    public static void runTextChanged(ArrayList<Medium> media, SearchActivity activity) {
        activity.media = media;
        activity.adapter.clear();
        activity.adapter.addAll(MediaActivity.filter(media, activity.field.getText().toString(), false));
    }
}
