/*
 * Defers a ViewPagerActivity call that takes a float: mode 0 passes the value to setBrightness and
 * any other mode passes it to nextSlide.
 */
package com.jalnovan.gallery.photoeditor.activities;

public final class ViewPagerFloatRunnable implements Runnable {
    public final int mode;
    public final ViewPagerActivity activity;
    /**
     * Captured once, so every run repeats the same value; a different value needs a new instance.
     */
    public final float value;

    public ViewPagerFloatRunnable(ViewPagerActivity activity, float value, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void run() {
        // mode selects the handler to dispatch to
        switch (this.mode) {
            case 0:
                ViewPagerActivity.setBrightness(activity, value);
                break;
            default:
                ViewPagerActivity.nextSlide(activity, value);
                break;
        }
    }
}
