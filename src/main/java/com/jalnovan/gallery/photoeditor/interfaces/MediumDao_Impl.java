/*
 * Stores Medium rows in the media table through Room and reads back those in the recycle bin.
 * insertAll writes a list through an INSERT OR REPLACE adapter in one transaction.
 * deleteMediumPath removes rows by full path, ignoring ASCII case. getDeletedMedia selects the
 * rows whose deletion time is set. The twelve bind positions and the twelve cursor indexes share
 * one column order, so both must change together.
 */
package com.jalnovan.gallery.photoeditor.interfaces;

import android.database.Cursor;

import androidx.room.*;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnovan.gallery.photoeditor.models.Medium;

import java.util.*;

public final class MediumDao_Impl implements MediumDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Medium> __insertionAdapterOfMedium;
    private final SharedSQLiteStatement __preparedStmtOfDeleteMediumPath;

    public MediumDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMedium = new EntityInsertionAdapter<Medium>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `media` (`id`,`filename`,`full_path`,`parent_path`,`last_modified`,`date_taken`,`size`,`type`,`video_duration`,`is_favorite`,`deleted_ts`,`media_store_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Medium value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
                stmt.bindString(2, value.name);
                stmt.bindString(3, value.path);
                stmt.bindString(4, value.parentPath);
                stmt.bindLong(5, value.modified);
                stmt.bindLong(6, value.taken);
                stmt.bindLong(7, value.size);
                stmt.bindLong(8, value.type);
                stmt.bindLong(9, value.videoDuration);
                // The boolean is stored as 1 or 0, and getDeletedMedia turns it back with != 0, so
                // any nonzero value reads as true.
                stmt.bindLong(10, value.isFavorite ? 1 : 0);
                // Zero means not deleted; any other value puts the row in getDeletedMedia's
                // results.
                stmt.bindLong(11, value.deletedTS);
                stmt.bindLong(12, value.mediaStoreId);
            }
        };
        this.__preparedStmtOfDeleteMediumPath = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM media WHERE full_path = ? COLLATE NOCASE";
            }
        };
    }

    @Override
    public void insertAll(List<Medium> media) {
        // All rows commit together or, if one insert throws, none do.
        __db.beginTransaction();
        try {
            __insertionAdapterOfMedium.insert(media);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteMediumPath(String path) {
        SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMediumPath.acquire();
        _stmt.bindString(1, path);
        try {
            // A path with no matching row leaves the table unchanged without an error.
            _stmt.executeUpdateDelete();
        } finally {
            __preparedStmtOfDeleteMediumPath.release(_stmt);
        }
    }

    @Override
    public List<Medium> getDeletedMedia() {
        // Example: a row with deleted_ts 0 is left out, and a row with any nonzero deletion time
        // is returned, favourite or not.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM media WHERE deleted_ts != 0", 0);
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            List<Medium> _result = new ArrayList<Medium>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Medium _item = new Medium();
                _item.id = _cursor.getLong(0);
                _item.name = _cursor.getString(1);
                _item.path = _cursor.getString(2);
                _item.parentPath = _cursor.getString(3);
                _item.modified = _cursor.getLong(4);
                _item.taken = _cursor.getLong(5);
                _item.size = _cursor.getLong(6);
                _item.type = _cursor.getInt(7);
                // videoDuration is read as int and the other numbers as long, matching the Medium
                // field types.
                _item.videoDuration = _cursor.getInt(8);
                _item.isFavorite = _cursor.getInt(9) != 0;
                _item.deletedTS = _cursor.getLong(10);
                _item.mediaStoreId = _cursor.getLong(11);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
