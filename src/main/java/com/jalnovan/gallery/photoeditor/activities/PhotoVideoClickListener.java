/*
 * Turns clicks on photo or video buttons into calls on five PhotoVideoActivity static handlers. A
 * mode fixed per instance chooses the handler, and the clicked view is forwarded along with the
 * activity.
 */
package com.jalnovan.gallery.photoeditor.activities;

import android.view.View;

public final class PhotoVideoClickListener implements View.OnClickListener {
    public final int mode;
    public final PhotoVideoActivity activity;

    /**
     * Both fields are final, so an instance's target cannot change after it is attached to a view.
     */
    public PhotoVideoClickListener(PhotoVideoActivity photoVideoActivity, int mode) {
        this.mode = mode;
        this.activity = photoVideoActivity;
    }

    @Override
    public final void onClick(View view) {
        // mode selects the handler to dispatch to
        switch (this.mode) {
            case 0:
                PhotoVideoActivity.edit(activity, view);
                break;
            case 1:
                PhotoVideoActivity.share(activity, view);
                break;
            case 2:
                PhotoVideoActivity.delete(activity, view);
                break;
            case 3:
                PhotoVideoActivity.openInGallery(activity, view);
                break;
            // Mode 4, or any value outside 0 to 3, runs play.
            default:
                PhotoVideoActivity.play(activity, view);
                break;
        }
    }
}
