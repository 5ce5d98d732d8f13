/*
 * Writes Widget rows to the widgets table through Room, using an INSERT OR REPLACE adapter whose
 * bind step fills id, widget id and folder path in that column order.
 */
package com.jalnovan.gallery.photoeditor.interfaces;


import androidx.room.*;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalnovan.gallery.photoeditor.models.Widget;

import java.util.*;

public final class WidgetsDao_Impl implements WidgetsDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Widget> __insertionAdapterOfWidget;

    public WidgetsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWidget = new EntityInsertionAdapter<Widget>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `widgets` (`id`,`widget_id`,`folder_path`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Widget value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
                stmt.bindLong(2, value.widgetId);
                stmt.bindString(3, value.folderPath);
            }
        };
    }

    @Override
    public void insertOrUpdate(Widget widget) {
        // Insert and update are one statement: a row that clashes on a unique key is replaced, and
        // a null id lets the database assign one.
        __insertionAdapterOfWidget.insert(widget);
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
