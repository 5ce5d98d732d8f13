/*
 * Declares saving a Widget row, adding it or replacing a clashing one.
 */
package com.jalnovan.gallery.photoeditor.interfaces;

import com.jalnovan.gallery.photoeditor.models.Widget;

public interface WidgetsDao {
    void insertOrUpdate(Widget widget);
}
