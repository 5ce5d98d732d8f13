/*
 * Keeps Directory rows in the directories table through Room. insertAll saves a list in one
 * transaction through an INSERT OR REPLACE adapter. deleteDirPath removes rows by path with a
 * reused compiled DELETE, and getAll reads the full table back. The eleven bind positions in the
 * adapter and the eleven cursor indexes in getAll follow one column order, so adding a column
 * means changing both.
 */
package com.jalnovan.gallery.photoeditor.interfaces;

import android.database.Cursor;

import androidx.room.*;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnovan.gallery.photoeditor.models.Directory;

import java.util.*;

public final class DirectoryDao_Impl implements DirectoryDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Directory> __insertionAdapterOfDirectory;
    private final SharedSQLiteStatement __preparedStmtOfDeleteDirPath;

    public DirectoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDirectory = new EntityInsertionAdapter<Directory>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `directories` (`id`,`path`,`thumbnail`,`filename`,`media_count`,`last_modified`,`date_taken`,`size`,`location`,`media_types`,`sort_value`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Directory value) {
                // A null id binds NULL so the database assigns one; a row clashing on a unique key
                // is replaced.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
                stmt.bindString(2, value.path);
                stmt.bindString(3, value.thumbnail);
                stmt.bindString(4, value.name);
                stmt.bindLong(5, value.mediaCount);
                stmt.bindLong(6, value.modified);
                stmt.bindLong(7, value.taken);
                stmt.bindLong(8, value.size);
                stmt.bindLong(9, value.location);
                stmt.bindLong(10, value.types);
                stmt.bindString(11, value.sortValue);
            }
        };
        // SharedSQLiteStatement compiles the DELETE once and lends it out for each call; every
        // acquire must be paired with a release, as deleteDirPath does in its finally block.
        this.__preparedStmtOfDeleteDirPath = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The path match ignores ASCII case, so deleting /Pictures also removes a row
                // stored as /pictures.
                return "DELETE FROM directories WHERE path = ? COLLATE NOCASE";
            }
        };
    }

    @Override
    public void insertAll(List<Directory> directories) {
        // All rows commit together or, if one insert throws, none do.
        __db.beginTransaction();
        try {
            __insertionAdapterOfDirectory.insert(directories);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteDirPath(String path) {
        SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDirPath.acquire();
        _stmt.bindString(1, path);
        try {
            // The count of deleted rows is ignored; a path with no row deletes nothing and raises
            // no error.
            _stmt.executeUpdateDelete();
        } finally {
            __preparedStmtOfDeleteDirPath.release(_stmt);
        }
    }

    @Override
    public List<Directory> getAll() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM directories", 0);
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            List<Directory> _result = new ArrayList<Directory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Directory _item = new Directory();
                _item.id = _cursor.getLong(0);
                _item.path = _cursor.getString(1);
                _item.thumbnail = _cursor.getString(2);
                _item.name = _cursor.getString(3);
                // mediaCount, location and types are read as int and the other numbers as long,
                // matching the Directory field types.
                _item.mediaCount = _cursor.getInt(4);
                _item.modified = _cursor.getLong(5);
                _item.taken = _cursor.getLong(6);
                _item.size = _cursor.getLong(7);
                _item.location = _cursor.getInt(8);
                _item.types = _cursor.getInt(9);
                _item.sortValue = _cursor.getString(10);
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
