package com.jalnovan.gallery.photoeditor.interfaces;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jalnovan.gallery.photoeditor.models.Widget;

import java.util.List;

@Dao
public interface WidgetsDao {
    @Query("SELECT * FROM widgets")
    List<Widget> getWidgets();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrUpdate(Widget widget);
}
