/*
 * Routes a click on an edit-screen control to the matching static handler on EditActivity, passing
 * it the bound activity and the clicked view. Each listener is fixed to one action when it is
 * built, so every control needs its own instance.
 */
package com.jalnovan.gallery.photoeditor.activities;

import android.view.View;

/**
 * A single click listener for the edit screen. action selects the handler: 0 to 13 map to their
 * own method, and 14 or any other value, including negatives, goes to reset. A wrong
 * action silently runs a different handler.
 */
public final class EditClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, and it alone decides which handler a click runs.
     */
    public final int action;
    /**
     * Passed unchanged as the first argument to every handler.
     */
    public final EditActivity activity;

    public EditClickListener(EditActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Every case returns, so exactly one handler runs per click and only unmatched values
        // reach reset below.
        switch (action) {
            case 0:
                EditActivity.rotateLeft(activity, view);
                return;
            case 1:
                EditActivity.rotateRight(activity, view);
                return;
            case 2:
                EditActivity.flipHorizontally(activity, view);
                return;
            case 3:
                EditActivity.flipVertically(activity, view);
                return;
            case 4:
                EditActivity.cropSquare(activity, view);
                return;
            case 5:
                EditActivity.crop4To3(activity, view);
                return;
            case 6:
                EditActivity.crop16To9(activity, view);
                return;
            case 7:
                EditActivity.grayscale(activity, view);
                return;
            case 8:
                EditActivity.sepia(activity, view);
                return;
            case 9:
                EditActivity.invert(activity, view);
                return;
            case 10:
                EditActivity.brighter(activity, view);
                return;
            case 11:
                EditActivity.darker(activity, view);
                return;
            case 12:
                EditActivity.undo(activity, view);
                return;
            case 13:
                EditActivity.redo(activity, view);
                return;
        }
        EditActivity.reset(activity, view);
    }
}
