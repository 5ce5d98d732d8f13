package com.jalnovan.gallery.photoeditor.interfaces;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jalnovan.gallery.photoeditor.models.Medium;

import java.util.List;

@Dao
public interface MediumDao {
    @Query("SELECT * FROM media WHERE deleted_ts != 0")
    List<Medium> getDeletedMedia();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Medium> media);

    @Query("DELETE FROM media WHERE full_path = ? COLLATE NOCASE")
    void deleteMediumPath(String path);
}
