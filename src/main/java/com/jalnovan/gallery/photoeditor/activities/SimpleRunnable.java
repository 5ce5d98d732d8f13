package com.jalnovan.gallery.photoeditor.activities;

import android.graphics.Bitmap;

import com.jalnovan.gallery.photoeditor.adapters.DirectoryAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * action picks the handler, and data and activity must have the types that case casts to.
 */
public final class SimpleRunnable implements Runnable {

    public final int action;
    public final SimpleActivity activity;
    public final Object data;

    public SimpleRunnable(SimpleActivity simpleactivity, Object obj, int i) {
        action = i;
        activity = simpleactivity;
        data = obj;
    }

    /**
     * For the list-taking cases 0, 1 and 2; only the argument order differs from the other
     * constructor.
     */
    public SimpleRunnable(ArrayList arraylist, SimpleActivity simpleactivity, int i) {
        action = i;
        data = arraylist;
        activity = simpleactivity;
    }

    @Override
    public final void run() {
        int i = action;
        Object obj = data;
        SimpleActivity simpleactivity = activity;
        // The cases are out of order. default catches only values outside 0 to 6 and expects a
        // PhotoVideoActivity and a String; a mismatched type throws ClassCastException.
        switch (i) {
            case 0:
                HiddenFoldersActivity.updateFolders((HiddenFoldersActivity) simpleactivity, (ArrayList) obj);
                return;
            case 3:
                SettingsActivity.showCacheSize((SettingsActivity) simpleactivity, (String) obj);
                return;
            case 5:
                MainActivity.onDirectoryAdapterReady((MainActivity) simpleactivity, (DirectoryAdapter) obj);
                return;
            case 6:
                MediaActivity.onMediaListReady((MediaActivity) simpleactivity, (List) obj);
                return;
            case 4:
                EditActivity.onBitmapReady((EditActivity) simpleactivity, (Bitmap) obj);
                return;
            default:
                PhotoVideoActivity.onPathReady((PhotoVideoActivity) simpleactivity, (String) obj);
                return;
            case 1:
                MediaActivity.searchQueryChanged((ArrayList) obj, (MediaActivity) simpleactivity);
                return;
            case 2:
                SearchActivity.textChanged((ArrayList) obj, (SearchActivity) simpleactivity);
                return;
        }
    }
}
