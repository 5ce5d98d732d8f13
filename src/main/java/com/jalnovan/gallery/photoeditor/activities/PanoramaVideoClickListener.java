/*
 * Routes clicks from panorama video controls to six PanoramaVideoActivity static handlers. Each
 * button gets its own instance whose mode fixes the target, and the clicked view is forwarded
 * unchanged with the activity.
 */
package com.jalnovan.gallery.photoeditor.activities;

import android.view.View;

public final class PanoramaVideoClickListener implements View.OnClickListener {
    public final int mode;
    public final PanoramaVideoActivity activity;

    /**
     * Parameters are activity then mode; mode is not range-checked, so an out-of-range value only
     * lands in the default branch.
     */
    public PanoramaVideoClickListener(PanoramaVideoActivity panoramaVideoActivity, int mode) {
        this.mode = mode;
        this.activity = panoramaVideoActivity;
    }

    @Override
    public final void onClick(View view) {
        // mode selects the handler to dispatch to
        switch (this.mode) {
            case 0:
                PanoramaVideoActivity.playPause(activity, view);
                break;
            case 1:
                PanoramaVideoActivity.mute(activity, view);
                break;
            case 2:
                PanoramaVideoActivity.seekBack(activity, view);
                break;
            case 3:
                PanoramaVideoActivity.seekForward(activity, view);
                break;
            case 4:
                PanoramaVideoActivity.explore(activity, view);
                break;
            // Mode 5 and any other unmatched value, for example 8, run close.
            default:
                PanoramaVideoActivity.close(activity, view);
                break;
        }
    }
}
