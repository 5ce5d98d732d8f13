/*
 * Hands a result to one of several activities later on, with action choosing both the method and
 * how data is cast. Action 0 updates hidden folders, 1 and 2 pass a list to media search or search
 * text handling, 3 shows a cache-size string, 4 gives a Bitmap to the editor, 5 a directory
 * adapter to MainActivity, 6 a media list to MediaActivity, and any other value a path to
 * PhotoVideoActivity.
 */
package com.jalnovan.gallery.photoeditor.activities;

import android.graphics.Bitmap;

import com.jalnovan.gallery.photoeditor.adapters.DirectoryAdapter;

import java.util.ArrayList;
import java.util.List;

public final class SimpleRunnable implements Runnable {

    public final int action;
    public final SimpleActivity activity;
    public final Object data;

    public SimpleRunnable(SimpleActivity activity, Object data, int action) {
        this.action = action;
        this.activity = activity;
        this.data = data;
    }

    /**
     * Fills the same fields as the first constructor; only the parameter order and the ArrayList
     * type of data differ.
     */
    public SimpleRunnable(ArrayList data, SimpleActivity activity, int action) {
        this.action = action;
        this.data = data;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                HiddenFoldersActivity.updateFolders((HiddenFoldersActivity) activity, (ArrayList) data);
                return;
            case 3:
                SettingsActivity.showCacheSize((SettingsActivity) activity, (String) data);
                return;
            case 5:
                MainActivity.onDirectoryAdapterReady((MainActivity) activity, (DirectoryAdapter) data);
                return;
            case 6:
                MediaActivity.onMediaListReady((MediaActivity) activity, (List) data);
                return;
            case 4:
                EditActivity.onBitmapReady((EditActivity) activity, (Bitmap) data);
                return;
            // The default sits in the middle of the switch but still catches only values with no
            // case, so cases 1 and 2 below are reached normally.
            default:
                PhotoVideoActivity.onPathReady((PhotoVideoActivity) activity, (String) data);
                return;
            case 1:
                MediaActivity.searchQueryChanged((ArrayList) data, (MediaActivity) activity);
                return;
            case 2:
                SearchActivity.textChanged((ArrayList) data, (SearchActivity) activity);
                return;
        }
    }
}
