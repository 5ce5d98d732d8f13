package com.jalnovan.gallery.photoeditor.activities;

import com.jalnovan.gallery.photoeditor.models.Medium;

import java.util.Collections;

/** Saves the shown medium's favourite flag to the favourites and media tables. Background work. */
public final class ViewPagerActivity$toggleFavorite$1 {
    public static void a(ViewPagerActivity activity) {
        Medium medium = activity.medium;
        if (medium.isFavorite) {
            activity.db.FavoritesDao().insert(ViewPagerActivity.favoriteOf(medium));
        } else {
            activity.db.FavoritesDao().deleteFavoritePath(medium.path);
        }
        activity.db.MediumDao().insertAll(Collections.singletonList(medium));
    }
}
