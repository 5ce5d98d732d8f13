/*
 * Declares batch insertion of DateTaken rows and their lookup by parent folder path.
 */
package com.jalnovan.gallery.photoeditor.interfaces;

import com.jalnovan.gallery.photoeditor.models.DateTaken;

import java.util.List;

public interface DateTakensDao {
    void insertAll(List<DateTaken> dateTakens);
    List<DateTaken> getDateTakensFromPath(String path);
}
