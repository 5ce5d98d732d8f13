/*
 * Stores and reads DateTaken rows in the date_takens table through Room. The constructor builds an
 * insertion adapter whose bind step fills the seven positional parameters of an INSERT OR REPLACE
 * from a DateTaken's fields. insertAll feeds a whole list through that adapter in one transaction.
 * getDateTakensFromPath maps cursor columns back by index, in the same column order.
 */
package com.jalnovan.gallery.photoeditor.interfaces;

import android.database.Cursor;

import androidx.room.*;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnovan.gallery.photoeditor.models.DateTaken;

import java.util.*;

public final class DateTakensDao_Impl implements DateTakensDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<DateTaken> __insertionAdapterOfDateTaken;

    public DateTakensDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDateTaken = new EntityInsertionAdapter<DateTaken>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `date_takens` (`id`,`full_path`,`filename`,`parent_path`,`date_taken`,`last_fixed`,`last_modified`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, DateTaken value) {
                // A null id is bound as SQL NULL so the database picks the id; with INSERT OR
                // REPLACE, a row that clashes on a unique key is replaced instead of failing the
                // insert.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
                stmt.bindString(2, value.fullPath);
                stmt.bindString(3, value.filename);
                stmt.bindString(4, value.parentPath);
                stmt.bindLong(5, value.taken);
                stmt.bindLong(6, value.lastFixed);
                stmt.bindLong(7, value.lastModified);
            }
        };
    }

    @Override
    public void insertAll(List<DateTaken> dateTakens) {
        // One transaction covers the whole list: if any row throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row inserted so far.
        __db.beginTransaction();
        try {
            __insertionAdapterOfDateTaken.insert(dateTakens);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<DateTaken> getDateTakensFromPath(String path) {
        // NOCASE makes the folder match ignore ASCII letter case, so /DCIM/Camera finds rows
        // stored under /dcim/camera; the 1 is the count of bound parameters.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM date_takens WHERE parent_path = ? COLLATE NOCASE", 1);
        _statement.bindString(1, path);
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            List<DateTaken> _result = new ArrayList<DateTaken>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                DateTaken _item = new DateTaken();
                // Indexes 0 to 6 assume SELECT * returns the columns in table order, the same
                // order as the insert's column list.
                _item.id = _cursor.getLong(0);
                _item.fullPath = _cursor.getString(1);
                _item.filename = _cursor.getString(2);
                _item.parentPath = _cursor.getString(3);
                _item.taken = _cursor.getLong(4);
                _item.lastFixed = _cursor.getLong(5);
                _item.lastModified = _cursor.getLong(6);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even when reading throws, closing the cursor and handing the query object back
            // to Room's pool.
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
