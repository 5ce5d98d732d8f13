package com.jalnovan.gallery.photoeditor.interfaces;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jalnovan.gallery.photoeditor.models.Directory;

import java.util.List;

@Dao
public interface DirectoryDao {
    @Query("SELECT * FROM directories")
    List<Directory> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Directory> directories);

    @Query("DELETE FROM directories WHERE path = ? COLLATE NOCASE")
    void deleteDirPath(String path);
}
