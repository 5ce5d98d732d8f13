package com.jalnovan.gallery.photoeditor.activities;

import android.view.View;

/**
 * Click listener for the pager's action buttons, keyed by action.
 */
public final class ViewPagerClickListener implements android.view.View.OnClickListener {

    public final int action;
    public final ViewPagerActivity activity;

    public ViewPagerClickListener(ViewPagerActivity viewpageractivity, int i) {
        action = i;
        activity = viewpageractivity;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        ViewPagerActivity viewpageractivity = activity;
        // 0 to 12 map to their own handler. 13 or any other value, including negatives, goes to
        // onActionClick13, so a wrong action silently runs a different handler.
        switch (i) {
            case 0:
                ViewPagerActivity.onActionClick0(viewpageractivity, view);
                return;
            case 1:
                ViewPagerActivity.onActionClick1(viewpageractivity, view);
                return;
            case 2:
                ViewPagerActivity.onActionClick2(viewpageractivity, view);
                return;
            case 3:
                ViewPagerActivity.onActionClick3(viewpageractivity, view);
                return;
            case 4:
                ViewPagerActivity.onActionClick4(viewpageractivity, view);
                return;
            case 5:
                ViewPagerActivity.onActionClick5(viewpageractivity, view);
                return;
            case 6:
                ViewPagerActivity.onActionClick6(viewpageractivity, view);
                return;
            case 7:
                ViewPagerActivity.onActionClick7(viewpageractivity, view);
                return;
            case 8:
                ViewPagerActivity.onActionClick8(viewpageractivity, view);
                return;
            case 9:
                ViewPagerActivity.onActionClick9(viewpageractivity, view);
                return;
            case 10:
                ViewPagerActivity.onActionClick10(viewpageractivity, view);
                return;
            case 11:
                ViewPagerActivity.onActionClick11(viewpageractivity, view);
                return;
            case 12:
                ViewPagerActivity.onActionClick12(viewpageractivity, view);
                return;
        }
        ViewPagerActivity.onActionClick13(viewpageractivity, view);
    }
}
