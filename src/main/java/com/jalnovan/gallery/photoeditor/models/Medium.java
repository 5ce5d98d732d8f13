/*
 * Holds one picture or video as stored in the media table. It is built either empty, to be filled
 * from a database row, or from a File on disk; isVideo checks the type code.
 */
package com.jalnovan.gallery.photoeditor.models;

import java.io.File;

/** One picture or video. A deleted one sits in the recycle bin with its deletion time set. */
public class Medium {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    public Long id;
    public String name;
    public String path;
    public String parentPath;
    public long modified;
    public long taken;
    public long size;
    public int type;
    public int videoDuration;
    public boolean isFavorite;
    public long deletedTS;
    public long mediaStoreId;

    public Medium() {
    }

    public Medium(File file, int type) {
        name = file.getName();
        path = file.getAbsolutePath();
        parentPath = file.getParent();
        modified = file.lastModified();
        // No separate date taken is read from the file, so it starts equal to the modification
        // time.
        taken = modified;
        size = file.length();
        this.type = type;
    }

    public boolean isVideo() {
        return type == TYPE_VIDEO;
    }
}
