/*
 * Routes view clicks to one of three PanoramaPhotoActivity static handlers, passing both the
 * stored activity and the clicked view, so one class can serve several buttons, each with its own
 * mode.
 */
package com.jalnovan.gallery.photoeditor.activities;

import android.view.View;

public final class PanoramaPhotoClickListener implements View.OnClickListener {
    public final int mode;
    public final PanoramaPhotoActivity activity;

    public PanoramaPhotoClickListener(PanoramaPhotoActivity panoramaPhotoActivity, int mode) {
        this.mode = mode;
        this.activity = panoramaPhotoActivity;
    }

    @Override
    public final void onClick(View view) {
        // mode selects the handler to dispatch to
        switch (this.mode) {
            case 0:
                PanoramaPhotoActivity.checkIntent(activity, view);
                break;
            case 1:
                PanoramaPhotoActivity.pan(activity, view);
                break;
            // Only 0 and 1 are matched exactly; mode 2 or any stray value such as 5 runs recenter.
            default:
                PanoramaPhotoActivity.recenter(activity, view);
                break;
        }
    }
}
