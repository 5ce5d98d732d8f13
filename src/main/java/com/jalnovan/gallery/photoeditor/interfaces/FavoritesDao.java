/*
 * Declares adding a favourite, listing the stored full paths, and deleting one by path.
 */
package com.jalnovan.gallery.photoeditor.interfaces;

import com.jalnovan.gallery.photoeditor.models.Favorite;

import java.util.List;

public interface FavoritesDao {
    void insert(Favorite favorite);
    List<String> getFavoriteRawPaths();
    void deleteFavoritePath(String path);
}
