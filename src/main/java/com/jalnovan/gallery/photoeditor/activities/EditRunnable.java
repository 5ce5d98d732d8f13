/*
 * Runs one deferred EditActivity task: action 0 shares the image, and any other value loads the
 * default image view.
 */
package com.jalnovan.gallery.photoeditor.activities;

public final class EditRunnable implements Runnable {

    /**
     * Only 0 is special; every other value, including negatives, takes the fallback.
     */
    public final int action;
    public final EditActivity activity;

    public EditRunnable(EditActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                EditActivity.shareImage(activity);
                return;
        }
        EditActivity.loadDefaultImageView(activity);
    }
}
