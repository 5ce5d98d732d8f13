package com.jalnovan.gallery.photoeditor.activities;

import android.view.View;

import com.jalnovan.gallery.photoeditor.models.Medium;

/**
 * The constructor's argument order selects the handler: (activity, medium) gives action 0,
 * (medium, activity) gives action 1.
 */
public final class MediumClickListener implements android.view.View.OnClickListener {

    public final int action;
    public final Medium medium;
    public final ViewPagerActivity activity;

    public MediumClickListener(ViewPagerActivity viewpageractivity, Medium medium) {
        action = 0;
        activity = viewpageractivity;
        this.medium = medium;
    }

    /**
     * Swapping the arguments here switches to the other handler without any error.
     */
    public MediumClickListener(Medium medium, ViewPagerActivity viewpageractivity) {
        action = 1;
        this.medium = medium;
        activity = viewpageractivity;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        Medium medium = this.medium;
        ViewPagerActivity viewpageractivity = activity;
        switch (i) {
            case 0:
                ViewPagerActivity.onMediumClick0(viewpageractivity, medium, view);
                return;
        }
        ViewPagerActivity.onMediumClick1(viewpageractivity, medium, view);
    }
}
