package com.jalnovan.gallery.photoeditor.activities;

import android.view.View;

/**
 * Click listener for the pager's action buttons, keyed by action.
 */
public final class ViewPagerClickListener implements View.OnClickListener {

    public final int action;
    public final ViewPagerActivity activity;

    public ViewPagerClickListener(ViewPagerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 to 12 map to their own handler. 13 or any other value, including negatives, goes to
        // onActionClick13, so a wrong action silently runs a different handler.
        switch (action) {
            case 0:
                ViewPagerActivity.onActionClick0(activity, view);
                return;
            case 1:
                ViewPagerActivity.onActionClick1(activity, view);
                return;
            case 2:
                ViewPagerActivity.onActionClick2(activity, view);
                return;
            case 3:
                ViewPagerActivity.onActionClick3(activity, view);
                return;
            case 4:
                ViewPagerActivity.onActionClick4(activity, view);
                return;
            case 5:
                ViewPagerActivity.onActionClick5(activity, view);
                return;
            case 6:
                ViewPagerActivity.onActionClick6(activity, view);
                return;
            case 7:
                ViewPagerActivity.onActionClick7(activity, view);
                return;
            case 8:
                ViewPagerActivity.onActionClick8(activity, view);
                return;
            case 9:
                ViewPagerActivity.onActionClick9(activity, view);
                return;
            case 10:
                ViewPagerActivity.onActionClick10(activity, view);
                return;
            case 11:
                ViewPagerActivity.onActionClick11(activity, view);
                return;
            case 12:
                ViewPagerActivity.onActionClick12(activity, view);
                return;
        }
        ViewPagerActivity.onActionClick13(activity, view);
    }
}
