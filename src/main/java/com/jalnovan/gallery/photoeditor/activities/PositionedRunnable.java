/*
 * Defers one of two calls that carry a position: EditActivity.updatePrimaryActionButtons with a
 * Bitmap, or ViewPagerActivity.runForMediumAt with a Medium.
 */
package com.jalnovan.gallery.photoeditor.activities;

import android.graphics.Bitmap;

import com.jalnovan.gallery.photoeditor.models.Medium;

public final class PositionedRunnable implements Runnable {

    /**
     * Set only by whichever constructor is chosen and never passed in, so action always matches
     * the types stored in activity and data.
     */
    public final int action;
    public final SimpleActivity activity;
    /**
     * Holds either the Bitmap or the Medium; it is stored as Object and cast back in run.
     */
    public final Object data;
    public final int index;

    // Constructor for action=0: Bitmap + int
    public PositionedRunnable(EditActivity activity, Bitmap bitmap, int index) {
        this.action = 0;
        this.activity = activity;
        this.data = bitmap;
        this.index = index;
    }

    // Constructor for action=1: int + Medium
    public PositionedRunnable(ViewPagerActivity activity, int index, Medium medium) {
        this.action = 1;
        this.activity = activity;
        this.index = index;
        this.data = medium;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                EditActivity.updatePrimaryActionButtons(
                    (EditActivity) activity, (Bitmap) data, index);
                return;
            default:
                ViewPagerActivity.runForMediumAt(
                    (ViewPagerActivity) activity, index, (Medium) data);
                return;
        }
    }
}
