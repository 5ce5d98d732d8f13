/*
 * On each global layout pass, forwards to the fitColumns handler of MainActivity for mode 0 or of
 * MediaActivity for any other mode, casting the stored activity to match.
 */
package com.jalnovan.gallery.photoeditor.activities;

import android.view.ViewTreeObserver;

public final class SimpleActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    public final SimpleActivity activity;

    public SimpleActivityLayoutListener(SimpleActivity simpleActivity, int mode) {
        this.mode = mode;
        this.activity = simpleActivity;
    }

    @Override
    public final void onGlobalLayout() {
        // mode selects the handler to dispatch to
        switch (this.mode) {
            case 0:
                MainActivity.fitColumns((MainActivity) activity);
                break;
            // The cast happens inside each callback, so a wrongly typed activity throws at the
            // first layout, not when the listener is registered.
            default:
                MediaActivity.fitColumns((MediaActivity) activity);
                break;
        }
    }
}
