package com.jalnovan.gallery.photoeditor.activities;

import android.view.View;

/**
 * Click listener for the main screen, keyed by action.
 */
public final class MainClickListener implements View.OnClickListener {

    public final int action;
    public final MainActivity activity;

    public MainClickListener(int action, MainActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 and 1 have their own handler; any other value runs onMainClick2.
        switch (action) {
            case 0:
                MainActivity.onMainClick0(activity, view);
                return;
            case 1:
                MainActivity.onMainClick1(activity, view);
                return;
        }
        MainActivity.onMainClick2(activity, view);
    }
}
