/*
 * Routes clicks on widget configuration controls to six WidgetConfigureActivity static handlers,
 * one mode per control, forwarding the activity and the clicked view.
 */
package com.jalnovan.gallery.photoeditor.activities;

import android.view.View;

public final class WidgetConfigureClickListener implements View.OnClickListener {
    public final int mode;
    public final WidgetConfigureActivity activity;

    /**
     * Mode is taken last; values 0 to 4 match named cases, and all others, not only 5, fall
     * through to cancel.
     */
    public WidgetConfigureClickListener(WidgetConfigureActivity widgetConfigureActivity, int mode) {
        this.mode = mode;
        this.activity = widgetConfigureActivity;
    }

    @Override
    public final void onClick(View view) {
        // mode selects the handler to dispatch to
        switch (this.mode) {
            case 0:
                WidgetConfigureActivity.chooseFolder(activity, view);
                break;
            case 1:
                WidgetConfigureActivity.toggleBackground(activity, view);
                break;
            case 2:
                WidgetConfigureActivity.toggleTextColor(activity, view);
                break;
            case 3:
                WidgetConfigureActivity.toggleFolderName(activity, view);
                break;
            case 4:
                WidgetConfigureActivity.save(activity, view);
                break;
            // Swapping modes 4 and 5 where listeners are built would make the save control cancel
            // and the cancel control save.
            default:
                WidgetConfigureActivity.cancel(activity, view);
                break;
        }
    }
}
