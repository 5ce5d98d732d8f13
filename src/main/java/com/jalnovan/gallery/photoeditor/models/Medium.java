package com.jalnovan.gallery.photoeditor.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.File;

/** One picture or video. A deleted one sits in the recycle bin with its deletion time set. */
@Entity(tableName = "media", indices = {@Index(value = {"full_path"}, unique = true)})
public class Medium {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    @PrimaryKey(autoGenerate = true) public Long id;
    @ColumnInfo(name = "filename") public String name;
    @ColumnInfo(name = "full_path") public String path;
    @ColumnInfo(name = "parent_path") public String parentPath;
    @ColumnInfo(name = "last_modified") public long modified;
    @ColumnInfo(name = "date_taken") public long taken;
    public long size;
    public int type;
    @ColumnInfo(name = "video_duration") public int videoDuration;
    @ColumnInfo(name = "is_favorite") public boolean isFavorite;
    @ColumnInfo(name = "deleted_ts") public long deletedTS;
    @ColumnInfo(name = "media_store_id") public long mediaStoreId;

    public Medium() {
    }

    public Medium(File file, int type) {
        name = file.getName();
        path = file.getAbsolutePath();
        parentPath = file.getParent();
        modified = file.lastModified();
        taken = modified;
        size = file.length();
        this.type = type;
    }

    public boolean isVideo() {
        return type == TYPE_VIDEO;
    }
}
