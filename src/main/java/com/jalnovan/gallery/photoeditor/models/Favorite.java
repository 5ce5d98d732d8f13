package com.jalnovan.gallery.photoeditor.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** A medium marked as favourite. */
@Entity(tableName = "favorites", indices = {@Index(value = {"full_path"}, unique = true)})
public class Favorite {
    @PrimaryKey(autoGenerate = true) public Long id;
    @ColumnInfo(name = "full_path") public String fullPath;
    public String filename;
    @ColumnInfo(name = "parent_path") public String parentPath;
}
