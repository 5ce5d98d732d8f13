/*
 * Packages six ViewPagerActivity static operations that take only the activity as Runnables. Any
 * code that accepts a Runnable can then run them while the activity reference is kept, and the
 * mode picks the operation at construction.
 */
package com.jalnovan.gallery.photoeditor.activities;

public final class ViewPagerActionRunnable implements Runnable {
    public final int mode;
    public final ViewPagerActivity activity;

    public ViewPagerActionRunnable(ViewPagerActivity viewPagerActivity, int mode) {
        this.mode = mode;
        this.activity = viewPagerActivity;
    }

    @Override
    public final void run() {
        // mode selects the handler to dispatch to
        switch (this.mode) {
            // No cast is needed because the field is already a ViewPagerActivity, so the only way
            // to misroute here is to pass the wrong number.
            case 0:
                ViewPagerActivity.initContinue(activity);
                break;
            case 1:
                ViewPagerActivity.toggleFavorite(activity);
                break;
            case 2:
                ViewPagerActivity.decodeMedium(activity);
                break;
            case 3:
                ViewPagerActivity.showDecoded(activity);
                break;
            case 4:
                ViewPagerActivity.renameMedium(activity);
                break;
            // Mode 5 and any unmatched value run fixDateTaken.
            default:
                ViewPagerActivity.fixDateTaken(activity);
                break;
        }
    }
}
