package com.jalnovan.gallery.photoeditor.activities;

import java.io.File;

/** Background, on resume: reloads a changed folder or changed favourites. */
public final class MediaActivity$checkLastMediaChanged$1$1 {
    public static void a(MediaActivity activity) {
        var favorites = activity.db.FavoritesDao().getFavoriteRawPaths();
        if (activity.lastModified != 0 && (new File(activity.folder).lastModified() != activity.lastModified
                || activity.media.stream().anyMatch(medium -> medium.isFavorite != favorites.contains(medium.path)))) {
            activity.startJob(1);
        }
    }
}
