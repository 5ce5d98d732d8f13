/*
 * Defers one of three MainActivity list handlers until run, passing along the activity and the
 * list captured at construction.
 */
package com.jalnovan.gallery.photoeditor.activities;

import java.util.ArrayList;

public final class MainActivityListRunnable implements Runnable {
    public final int mode;
    public final MainActivity activity;
    /**
     * The caller's list reference is stored, not a copy, so changes made to it before run are what
     * the handler receives.
     */
    public final ArrayList items;

    public MainActivityListRunnable(MainActivity mainActivity, ArrayList arrayList, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
        this.items = arrayList;
    }

    @Override
    public final void run() {
        // mode selects the handler to dispatch to
        switch (this.mode) {
            case 0:
                MainActivity.onCachedFoldersLoaded(activity, items);
                break;
            case 1:
                MainActivity.onFoldersScanned(activity, items);
                break;
            // Mode 2 and any other unmatched value, such as 5 or -1, reach saveFolders.
            default:
                MainActivity.saveFolders(activity, items);
                break;
        }
    }
}
