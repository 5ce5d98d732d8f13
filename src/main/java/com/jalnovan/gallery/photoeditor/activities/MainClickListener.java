package com.jalnovan.gallery.photoeditor.activities;

import android.view.View;

/**
 * Click listener for the main screen, keyed by action.
 */
public final class MainClickListener implements android.view.View.OnClickListener {

    public final int action;
    public final MainActivity activity;

    public MainClickListener(int i, MainActivity mainactivity) {
        action = i;
        activity = mainactivity;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        MainActivity mainactivity = activity;
        // 0 and 1 have their own handler; any other value runs onMainClick2.
        switch (i) {
            case 0:
                MainActivity.onMainClick0(mainactivity, view);
                return;
            case 1:
                MainActivity.onMainClick1(mainactivity, view);
                return;
        }
        MainActivity.onMainClick2(mainactivity, view);
    }
}
