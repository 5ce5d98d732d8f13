package com.jalnovan.gallery.photoeditor.interfaces;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jalnovan.gallery.photoeditor.models.Favorite;

import java.util.List;

@Dao
public interface FavoritesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Favorite favorite);

    @Query("SELECT full_path FROM favorites")
    List<String> getFavoriteRawPaths();

    @Query("DELETE FROM favorites WHERE full_path = ? COLLATE NOCASE")
    void deleteFavoritePath(String path);
}
