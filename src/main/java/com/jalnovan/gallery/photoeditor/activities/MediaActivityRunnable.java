/*
 * Runs one of four MediaActivity static operations on a stored activity, chosen by a mode fixed at
 * construction.
 */
package com.jalnovan.gallery.photoeditor.activities;

public final class MediaActivityRunnable implements Runnable {
    public final int mode;
    public final MediaActivity activity;

    /**
     * Argument order is mode then activity, matching MainActivityRunnable but not the
     * list-carrying runnables.
     */
    public MediaActivityRunnable(int mode, MediaActivity mediaActivity) {
        this.mode = mode;
        this.activity = mediaActivity;
    }

    @Override
    public final void run() {
        // mode selects the handler to dispatch to
        switch (this.mode) {
            case 0:
                MediaActivity.checkLastMediaChanged(activity);
                break;
            case 1:
                MediaActivity.getMedia(activity);
                break;
            case 2:
                MediaActivity.toggleHidden(activity);
                break;
            // Mode 3 and every unlisted value, such as 4 or -1, run filterMedia.
            default:
                MediaActivity.filterMedia(activity);
                break;
        }
    }
}
