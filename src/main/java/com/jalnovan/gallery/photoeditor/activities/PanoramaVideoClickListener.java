package com.jalnovan.gallery.photoeditor.activities;

import android.view.View;

/**
 * Six click handlers on the panorama video activity sit behind one listener class. Each instance
 * keeps its mode for life, so a click always runs the same handler.
 */
public final class PanoramaVideoClickListener implements View.OnClickListener {
    public final int mode;
    public final PanoramaVideoActivity activity;

    public PanoramaVideoClickListener(PanoramaVideoActivity panoramaVideoActivity, int mode) {
        this.mode = mode;
        this.activity = panoramaVideoActivity;
    }

    @Override
    public final void onClick(View view) {
        PanoramaVideoActivity panoramaVideoActivity = this.activity;
        // mode selects the handler to dispatch to
        switch (this.mode) {
            case 0:
                PanoramaVideoActivity.playPause(panoramaVideoActivity, view);
                break;
            case 1:
                PanoramaVideoActivity.mute(panoramaVideoActivity, view);
                break;
            case 2:
                PanoramaVideoActivity.seekBack(panoramaVideoActivity, view);
                break;
            case 3:
                PanoramaVideoActivity.seekForward(panoramaVideoActivity, view);
                break;
            case 4:
                PanoramaVideoActivity.explore(panoramaVideoActivity, view);
                break;
            // Mode 5 and anything outside 0 to 4 run this handler.
            default:
                PanoramaVideoActivity.close(panoramaVideoActivity, view);
                break;
        }
    }
}
