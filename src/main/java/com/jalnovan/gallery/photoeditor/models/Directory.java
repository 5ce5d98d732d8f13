package com.jalnovan.gallery.photoeditor.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** A folder that holds media, as the folders screen shows it. */
@Entity(tableName = "directories", indices = {@Index(value = {"path"}, unique = true)})
public class Directory {
    @PrimaryKey(autoGenerate = true) public Long id;
    public String path;
    public String thumbnail;
    @ColumnInfo(name = "filename") public String name;
    @ColumnInfo(name = "media_count") public int mediaCount;
    @ColumnInfo(name = "last_modified") public long modified;
    @ColumnInfo(name = "date_taken") public long taken;
    public long size;
    public int location;
    @ColumnInfo(name = "media_types") public int types;
    @ColumnInfo(name = "sort_value") public String sortValue = "";
}
