package com.jalnovan.gallery.photoeditor.activities;

import com.jalnovan.gallery.photoeditor.models.Favorite;

import java.util.List;

/** Background work. */
public final class ViewPagerActivity$toggleFavorite$1 {
    public static void a(ViewPagerActivity activity) {
        var medium = activity.medium;
        if (medium.isFavorite) {
            var favorite = new Favorite();
            favorite.fullPath = medium.path;
            favorite.filename = medium.name;
            favorite.parentPath = medium.parentPath;
            activity.db.FavoritesDao().insert(favorite);
        } else {
            activity.db.FavoritesDao().deleteFavoritePath(medium.path);
        }
        activity.db.MediumDao().insertAll(List.of(medium));
    }
}
