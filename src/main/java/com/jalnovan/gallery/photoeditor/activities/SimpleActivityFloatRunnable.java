/*
 * Carries a float to either PhotoVideoActivity.changeBrightness or
 * VideoPlayerActivity.changeVolume when run, downcasting the shared SimpleActivity field to the
 * class that the mode selects.
 */
package com.jalnovan.gallery.photoeditor.activities;

public final class SimpleActivityFloatRunnable implements Runnable {
    public final int mode;
    public final SimpleActivity activity;
    public final float value;

    public SimpleActivityFloatRunnable(SimpleActivity simpleActivity, float value, int mode) {
        this.mode = mode;
        this.activity = simpleActivity;
        this.value = value;
    }

    @Override
    public final void run() {
        // mode selects the handler to dispatch to
        switch (this.mode) {
            case 0:
                PhotoVideoActivity.changeBrightness((PhotoVideoActivity) activity, value);
                break;
            // Every mode except 0 expects a VideoPlayerActivity; pairing mode 1 with a
            // PhotoVideoActivity fails the cast at run time.
            default:
                VideoPlayerActivity.changeVolume((VideoPlayerActivity) activity, value);
                break;
        }
    }
}
