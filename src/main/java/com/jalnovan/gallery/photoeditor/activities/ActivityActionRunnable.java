package com.jalnovan.gallery.photoeditor.activities;

import android.app.Activity;

/**
 * Typed as Activity so that three different activities can share it. The mode must match the concrete
 * type, or the cast throws ClassCastException.
 */
public final class ActivityActionRunnable implements Runnable {
    public final int mode;
    public final Activity activity;

    public ActivityActionRunnable(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // mode selects the handler to dispatch to
        switch (this.mode) {
            case 0:
                SearchActivity.getAllMedia((SearchActivity) activity);
                break;
            case 1:
                SplashActivity.initActivity((SplashActivity) activity);
                break;
            // Any mode besides 0 and 1 expects a PhotoVideoActivity.
            default:
                PhotoVideoActivity.resolvePath((PhotoVideoActivity) activity);
                break;
        }
    }
}
