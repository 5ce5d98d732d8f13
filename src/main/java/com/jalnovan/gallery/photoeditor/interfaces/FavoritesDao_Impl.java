/*
 * Saves, lists and deletes favourite entries in the favorites table through Room. insert binds a
 * Favorite's four fields into an INSERT OR REPLACE. deleteFavoritePath removes rows whose full
 * path matches regardless of ASCII case, using a reused compiled DELETE. getFavoriteRawPaths
 * returns only the stored full paths.
 */
package com.jalnovan.gallery.photoeditor.interfaces;

import android.database.Cursor;

import androidx.room.*;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnovan.gallery.photoeditor.models.Favorite;

import java.util.*;

public final class FavoritesDao_Impl implements FavoritesDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Favorite> __insertionAdapterOfFavorite;
    private final SharedSQLiteStatement __preparedStmtOfDeleteFavoritePath;

    public FavoritesDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFavorite = new EntityInsertionAdapter<Favorite>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `favorites` (`id`,`full_path`,`filename`,`parent_path`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Favorite value) {
                // A null id binds NULL so the database assigns one.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
                stmt.bindString(2, value.fullPath);
                stmt.bindString(3, value.filename);
                stmt.bindString(4, value.parentPath);
            }
        };
        this.__preparedStmtOfDeleteFavoritePath = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM favorites WHERE full_path = ? COLLATE NOCASE";
            }
        };
    }

    @Override
    public void insert(Favorite favorite) {
        // A single row needs no explicit transaction; the one statement succeeds or fails on its
        // own.
        __insertionAdapterOfFavorite.insert(favorite);
    }

    @Override
    public void deleteFavoritePath(String path) {
        // The release in finally frees the shared statement for the next call even if the delete
        // throws.
        SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavoritePath.acquire();
        _stmt.bindString(1, path);
        try {
            _stmt.executeUpdateDelete();
        } finally {
            __preparedStmtOfDeleteFavoritePath.release(_stmt);
        }
    }

    @Override
    public List<String> getFavoriteRawPaths() {
        // Selects one column, so each row's path sits at index 0; paths come back as stored, with
        // their original case.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT full_path FROM favorites", 0);
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(_cursor.getString(0));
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
