/*
 * Dispatches clicks for two different activities, SetWallpaperActivity and MediaActivity, through
 * a SimpleActivity-typed field that each case downcasts.
 */
package com.jalnovan.gallery.photoeditor.activities;

import android.view.View;

public final class SimpleActivityClickListener implements View.OnClickListener {
    public final int mode;
    public final SimpleActivity activity;

    public SimpleActivityClickListener(SimpleActivity simpleActivity, int mode) {
        this.mode = mode;
        this.activity = simpleActivity;
    }

    @Override
    public final void onClick(View view) {
        // mode selects the handler to dispatch to
        switch (this.mode) {
            // Modes 0 and 1 need a SetWallpaperActivity and every other mode needs a
            // MediaActivity; any mismatch throws ClassCastException when the click arrives.
            case 0:
                SetWallpaperActivity.rotate((SetWallpaperActivity) activity, view);
                break;
            case 1:
                SetWallpaperActivity.setAsWallpaper((SetWallpaperActivity) activity, view);
                break;
            default:
                MediaActivity.onEmptyClick((MediaActivity) activity, view);
                break;
        }
    }
}
