package com.jalnovan.gallery.photoeditor.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** A medium's date taken as fixed by the user, kept apart from the file. */
@Entity(tableName = "date_takens", indices = {@Index(value = {"full_path"}, unique = true)})
public class DateTaken {
    @PrimaryKey(autoGenerate = true) public Long id;
    @ColumnInfo(name = "full_path") public String fullPath;
    public String filename;
    @ColumnInfo(name = "parent_path") public String parentPath;
    @ColumnInfo(name = "date_taken") public long taken;
    @ColumnInfo(name = "last_fixed") public long lastFixed;
    @ColumnInfo(name = "last_modified") public long lastModified;
}
