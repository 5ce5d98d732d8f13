package com.jalnovan.gallery.photoeditor.interfaces;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jalnovan.gallery.photoeditor.models.DateTaken;

import java.util.List;

@Dao
public interface DateTakensDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<DateTaken> dateTakens);

    @Query("SELECT * FROM date_takens WHERE parent_path = ? COLLATE NOCASE")
    List<DateTaken> getDateTakensFromPath(String path);
}
