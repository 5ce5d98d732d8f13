package com.jalnovan.gallery.photoeditor.activities;

import android.view.View;

/**
 * Long-click listener for the pager actions, keyed by action.
 */
public final class ViewPagerLongClickListener implements View.OnLongClickListener {

    public final int action;
    public final ViewPagerActivity activity;

    public ViewPagerLongClickListener(ViewPagerActivity viewpageractivity, int i) {
        action = i;
        activity = viewpageractivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = action;
        ViewPagerActivity viewpageractivity = activity;
        // 0 to 12 map to their own handler. 13 or any other value, including negatives, goes to
        // onActionLongClick13, so a wrong action runs a different handler without error.
        switch (i) {
            case 0:
                return ViewPagerActivity.onActionLongClick0(viewpageractivity, view);
            case 1:
                return ViewPagerActivity.onActionLongClick1(viewpageractivity, view);
            case 2:
                return ViewPagerActivity.onActionLongClick2(viewpageractivity, view);
            case 3:
                return ViewPagerActivity.onActionLongClick3(viewpageractivity, view);
            case 4:
                return ViewPagerActivity.onActionLongClick4(viewpageractivity, view);
            case 5:
                return ViewPagerActivity.onActionLongClick5(viewpageractivity, view);
            case 6:
                return ViewPagerActivity.onActionLongClick6(viewpageractivity, view);
            case 7:
                return ViewPagerActivity.onActionLongClick7(viewpageractivity, view);
            case 8:
                return ViewPagerActivity.onActionLongClick8(viewpageractivity, view);
            case 9:
                return ViewPagerActivity.onActionLongClick9(viewpageractivity, view);
            case 10:
                return ViewPagerActivity.onActionLongClick10(viewpageractivity, view);
            case 11:
                return ViewPagerActivity.onActionLongClick11(viewpageractivity, view);
            case 12:
                return ViewPagerActivity.onActionLongClick12(viewpageractivity, view);
        }
        return ViewPagerActivity.onActionLongClick13(viewpageractivity, view);
    }
}
