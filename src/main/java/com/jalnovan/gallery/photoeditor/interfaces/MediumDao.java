/*
 * Declares listing media in the recycle bin, saving a batch, and deleting one by path.
 */
package com.jalnovan.gallery.photoeditor.interfaces;

import com.jalnovan.gallery.photoeditor.models.Medium;

import java.util.List;

public interface MediumDao {
    List<Medium> getDeletedMedia();
    void insertAll(List<Medium> media);
    void deleteMediumPath(String path);
}
