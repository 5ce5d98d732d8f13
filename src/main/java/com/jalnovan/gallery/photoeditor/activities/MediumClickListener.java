/*
 * Sends a click on a medium to ViewPagerActivity, either as a plain medium click or as a play
 * click.
 */
package com.jalnovan.gallery.photoeditor.activities;

import android.view.View;

import com.jalnovan.gallery.photoeditor.models.Medium;

public final class MediumClickListener implements View.OnClickListener {

    public final int action;
    public final Medium medium;
    public final ViewPagerActivity activity;

    public MediumClickListener(ViewPagerActivity activity, Medium medium) {
        // Argument order selects the action: (activity, medium) gives 0 for onMediumClick, while
        // (medium, activity) gives 1 for onPlayClick.
        action = 0;
        this.activity = activity;
        this.medium = medium;
    }

    public MediumClickListener(Medium medium, ViewPagerActivity activity) {
        action = 1;
        this.medium = medium;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ViewPagerActivity.onMediumClick(activity, medium, view);
                return;
        }
        ViewPagerActivity.onPlayClick(activity, medium, view);
    }
}
