/*
 * Routes a long click on a viewer control to ViewPagerActivity.onActionLongClickN for action N
 * from 0 to 12, and returns that handler's boolean so Android knows whether the long click was
 * consumed.
 */
package com.jalnovan.gallery.photoeditor.activities;

import android.view.View;

public final class ViewPagerLongClickListener implements View.OnLongClickListener {

    /**
     * Fixed per listener; the value becomes the suffix of the handler that runs.
     */
    public final int action;
    public final ViewPagerActivity activity;

    public ViewPagerLongClickListener(ViewPagerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Each case returns the handler's result directly, so only one handler runs per long
        // click.
        switch (action) {
            case 0:
                return ViewPagerActivity.onActionLongClick0(activity, view);
            case 1:
                return ViewPagerActivity.onActionLongClick1(activity, view);
            case 2:
                return ViewPagerActivity.onActionLongClick2(activity, view);
            case 3:
                return ViewPagerActivity.onActionLongClick3(activity, view);
            case 4:
                return ViewPagerActivity.onActionLongClick4(activity, view);
            case 5:
                return ViewPagerActivity.onActionLongClick5(activity, view);
            case 6:
                return ViewPagerActivity.onActionLongClick6(activity, view);
            case 7:
                return ViewPagerActivity.onActionLongClick7(activity, view);
            case 8:
                return ViewPagerActivity.onActionLongClick8(activity, view);
            case 9:
                return ViewPagerActivity.onActionLongClick9(activity, view);
            case 10:
                return ViewPagerActivity.onActionLongClick10(activity, view);
            case 11:
                return ViewPagerActivity.onActionLongClick11(activity, view);
            case 12:
                return ViewPagerActivity.onActionLongClick12(activity, view);
        }
        // Action 13 and every unmatched value, including negatives, land here, so a mistyped
        // action runs this handler instead of failing.
        return ViewPagerActivity.onActionLongClick13(activity, view);
    }
}
