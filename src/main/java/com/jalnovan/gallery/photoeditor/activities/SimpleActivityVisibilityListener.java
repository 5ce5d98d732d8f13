/*
 * Forwards system UI visibility changes to one of five activity classes, each with its own static
 * handler, by casting the shared SimpleActivity field according to mode. The visibility int from
 * the framework is passed through unmodified, so each handler reads the flags itself.
 */
package com.jalnovan.gallery.photoeditor.activities;

import android.view.View;

public final class SimpleActivityVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final int mode;
    public final SimpleActivity activity;

    public SimpleActivityVisibilityListener(SimpleActivity simpleActivity, int mode) {
        this.mode = mode;
        this.activity = simpleActivity;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        // mode selects the handler to dispatch to
        switch (this.mode) {
            // Each mode fixes one concrete type: 0 PanoramaPhotoActivity, 1 PanoramaVideoActivity,
            // 2 PhotoVideoActivity, 3 VideoPlayerActivity, anything else ViewPagerActivity; a
            // mismatch throws ClassCastException.
            case 0:
                PanoramaPhotoActivity.onPanoramaVisibilityChange((PanoramaPhotoActivity) activity, visibility);
                break;
            case 1:
                PanoramaVideoActivity.onPanoramaVisibilityChange((PanoramaVideoActivity) activity, visibility);
                break;
            case 2:
                PhotoVideoActivity.onVisibilityChange((PhotoVideoActivity) activity, visibility);
                break;
            case 3:
                VideoPlayerActivity.onVisibilityChange((VideoPlayerActivity) activity, visibility);
                break;
            default:
                ViewPagerActivity.onVisibilityChange((ViewPagerActivity) activity, visibility);
                break;
        }
    }
}
