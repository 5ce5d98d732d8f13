package com.jalnovan.gallery.photoeditor.activities;

import android.view.View;

/**
 * A single click listener for the edit screen. action selects the handler: 0 to 13 map to their
 * own method, and 14 or any other value, including negatives, goes to onActionClick14. A wrong
 * action silently runs a different handler.
 */
public final class EditClickListener implements View.OnClickListener {

    public final int action;
    public final EditActivity activity;

    public EditClickListener(EditActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                EditActivity.onActionClick0(activity, view);
                return;
            case 1:
                EditActivity.onActionClick1(activity, view);
                return;
            case 2:
                EditActivity.onActionClick2(activity, view);
                return;
            case 3:
                EditActivity.onActionClick3(activity, view);
                return;
            case 4:
                EditActivity.onActionClick4(activity, view);
                return;
            case 5:
                EditActivity.onActionClick5(activity, view);
                return;
            case 6:
                EditActivity.onActionClick6(activity, view);
                return;
            case 7:
                EditActivity.onActionClick7(activity, view);
                return;
            case 8:
                EditActivity.onActionClick8(activity, view);
                return;
            case 9:
                EditActivity.onActionClick9(activity, view);
                return;
            case 10:
                EditActivity.onActionClick10(activity, view);
                return;
            case 11:
                EditActivity.onActionClick11(activity, view);
                return;
            case 12:
                EditActivity.onActionClick12(activity, view);
                return;
            case 13:
                EditActivity.onActionClick13(activity, view);
                return;
        }
        EditActivity.onActionClick14(activity, view);
    }
}
