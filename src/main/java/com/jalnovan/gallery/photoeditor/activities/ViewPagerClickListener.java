/*
 * Forwards a click on a viewer control to the ViewPagerActivity handler selected by action,
 * passing the bound activity and the clicked view. The action is bound once per listener, so each
 * control gets its own instance, and the switch below holds the only mapping from numbers to
 * handlers.
 */
package com.jalnovan.gallery.photoeditor.activities;

import android.view.View;

public final class ViewPagerClickListener implements View.OnClickListener {

    /**
     * Must match the switch numbering; reordering the cases changes what existing buttons do.
     */
    public final int action;
    /**
     * Every handler gets this activity, so the listener holds a reference to it for as long as the
     * listener stays attached to a view.
     */
    public final ViewPagerActivity activity;

    public ViewPagerClickListener(ViewPagerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 to 12 map to their own handler. 13 or any other value, including negatives, goes to
        // fixDate, so a wrong action silently runs a different handler.
        switch (action) {
            case 0:
                ViewPagerActivity.onFavoriteClick(activity, view);
                return;
            case 1:
                ViewPagerActivity.edit(activity, view);
                return;
            case 2:
                ViewPagerActivity.share(activity, view);
                return;
            case 3:
                ViewPagerActivity.delete(activity, view);
                return;
            case 4:
                ViewPagerActivity.rotate(activity, view);
                return;
            case 5:
                ViewPagerActivity.showProperties(activity, view);
                return;
            case 6:
                ViewPagerActivity.setAsWallpaper(activity, view);
                return;
            case 7:
                ViewPagerActivity.openWithOtherApp(activity, view);
                return;
            case 8:
                ViewPagerActivity.rename(activity, view);
                return;
            case 9:
                ViewPagerActivity.startSlideshow(activity, view);
                return;
            case 10:
                ViewPagerActivity.toggleFullscreen(activity, view);
                return;
            case 11:
                ViewPagerActivity.previous(activity, view);
                return;
            case 12:
                ViewPagerActivity.next(activity, view);
                return;
        }
        ViewPagerActivity.fixDate(activity, view);
    }
}
