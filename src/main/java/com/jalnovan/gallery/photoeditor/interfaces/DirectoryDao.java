/*
 * Declares reading every stored Directory, saving a batch of them, and removing one by path.
 */
package com.jalnovan.gallery.photoeditor.interfaces;

import com.jalnovan.gallery.photoeditor.models.Directory;

import java.util.List;

public interface DirectoryDao {
    List<Directory> getAll();
    void insertAll(List<Directory> directories);
    void deleteDirPath(String path);
}
