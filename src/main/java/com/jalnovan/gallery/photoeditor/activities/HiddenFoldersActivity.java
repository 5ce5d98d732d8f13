/*
 * Treats a folder as hidden when it contains a NOMEDIA file. change creates or deletes that file
 * in each given folder on a new thread, then walks the whole external storage depth first. It
 * collects every folder holding the file and posts the list to the UI thread. The key is null
 * because this change never reads config.
 */
package com.jalnovan.gallery.photoeditor.activities;

import android.os.Environment;
import android.view.MenuItem;

import java.io.*;
import java.util.*;

/** The folders hidden by a .nomedia file, found by walking the storage. */
public final class HiddenFoldersActivity extends FoldersActivity {
    public HiddenFoldersActivity() {
        super(null, 2);
    }

    @Override
    void change(Collection<String> paths, boolean add) {
        new Thread(() -> {
            for (String path : paths) {
                File nomedia = new File(path, NOMEDIA);
                try {
                    // A failed create or delete is ignored; the walk that follows lists what is
                    // actually on disk.
                    if (add) {
                        nomedia.createNewFile();
                    } else {
                        nomedia.delete();
                    }
                } catch (IOException e) {
                }
            }
            ArrayList<String> folders = new ArrayList<>();
            findHidden(Environment.getExternalStorageDirectory(), folders);
            runOnUiThread(new SimpleRunnable(folders, this, 0));
        }).start();
    }

    private static void findHidden(File folder, ArrayList<String> folders) {
        if (new File(folder, NOMEDIA).exists()) {
            folders.add(folder.getAbsolutePath());
        }
        // listFiles returns null for a folder it cannot read, and such a folder is treated as
        // having no subfolders.
        File[] children = folder.listFiles(File::isDirectory);
        for (File child : children == null ? new File[0] : children) {
            findHidden(child, folders);
        }
    }

    public static boolean onMenuItemClicked(HiddenFoldersActivity activity, MenuItem item) {
        return activity.onMenu(item);
    }

    public static void updateFolders(HiddenFoldersActivity activity, ArrayList<String> folders) {
        activity.show(folders);
    }
}
