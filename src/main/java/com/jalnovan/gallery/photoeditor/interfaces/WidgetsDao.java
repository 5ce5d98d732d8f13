package com.jalnovan.gallery.photoeditor.interfaces;

import com.jalnovan.gallery.photoeditor.models.Widget;

import java.util.List;

public interface WidgetsDao {
    List<Widget> getWidgets();
    void insertOrUpdate(Widget widget);
}
