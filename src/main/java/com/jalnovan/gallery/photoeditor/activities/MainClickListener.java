/*
 * Forwards a click on a main-screen control to the MainActivity handler chosen by action.
 */
package com.jalnovan.gallery.photoeditor.activities;

import android.view.View;

public final class MainClickListener implements View.OnClickListener {

    public final int action;
    public final MainActivity activity;

    /**
     * Takes action before activity, unlike EditClickListener; the types differ, so a swapped call
     * does not compile.
     */
    public MainClickListener(int action, MainActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 and 1 have their own handler; any other value runs showHidden.
        switch (action) {
            case 0:
                MainActivity.openCamera(activity, view);
                return;
            case 1:
                MainActivity.rescan(activity, view);
                return;
        }
        MainActivity.showHidden(activity, view);
    }
}
