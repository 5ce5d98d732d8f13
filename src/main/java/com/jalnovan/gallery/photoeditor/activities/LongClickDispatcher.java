/*
 * Sends a long click either to EditActivity with an ImageView target or to ViewPagerActivity with
 * a Medium, chosen by action, and returns the handler's result so Android knows whether the click
 * was consumed.
 */
package com.jalnovan.gallery.photoeditor.activities;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.jalnovan.gallery.photoeditor.models.Medium;

public final class LongClickDispatcher implements View.OnLongClickListener {
    public final int action;
    public final KeyEvent.Callback target;
    public final Object extra;

    public LongClickDispatcher(KeyEvent.Callback target, Object extra, int action) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (action) {
            case 0:
                // The casts run at click time, so a target or extra of the wrong type throws a
                // ClassCastException then, not at construction.
                return EditActivity.onImageLongClick((ImageView) target, (EditActivity) extra, view);
            default:
                return ViewPagerActivity.onMediumLongClick((ViewPagerActivity) target, (Medium) extra, view);
        }
    }
}
