/*
 * Defers one of two ViewPagerActivity handlers, deleteConfirmed for mode 0 and handleDeletion
 * otherwise, handing over the list captured at construction.
 */
package com.jalnovan.gallery.photoeditor.activities;

import java.util.ArrayList;

public final class ViewPagerDeleteRunnable implements Runnable {
    public final int mode;
    public final ViewPagerActivity activity;
    /**
     * Raw ArrayList holding the caller's own reference, so its element type is unchecked here and
     * later edits to the list are visible when run executes.
     */
    public final ArrayList items;

    public ViewPagerDeleteRunnable(ViewPagerActivity activity, ArrayList arrayList, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.items = arrayList;
    }

    @Override
    public final void run() {
        // mode selects the handler to dispatch to
        switch (this.mode) {
            case 0:
                ViewPagerActivity.deleteConfirmed(activity, items);
                break;
            default:
                ViewPagerActivity.handleDeletion(activity, items);
                break;
        }
    }
}
