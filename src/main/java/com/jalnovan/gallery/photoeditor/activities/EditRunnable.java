package com.jalnovan.gallery.photoeditor.activities;

/**
 * Runs one edit-screen task chosen by action.
 */
public final class EditRunnable implements Runnable {

    public final int action;
    public final EditActivity activity;

    public EditRunnable(EditActivity editactivity, int i) {
        action = i;
        activity = editactivity;
    }

    @Override
    public final void run() {
        int i = action;
        EditActivity editactivity = activity;
        // Only 0 shares; any other value loads the default image view.
        switch (i) {
            case 0:
                EditActivity.shareImage(editactivity);
                return;
        }
        EditActivity.loadDefaultImageView(editactivity);
    }
}
