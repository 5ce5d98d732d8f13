package com.jalnovan.gallery.photoeditor.activities;

import android.view.View;

/**
 * Click listener for the player controls, keyed by action.
 */
public final class VideoPlayerClickListener implements View.OnClickListener {

    public final int action;
    public final VideoPlayerActivity activity;

    public VideoPlayerClickListener(VideoPlayerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 to 5 map to their own handler; 6 or any other value, including negatives, runs
        // onPlayerClick6.
        switch (action) {
            case 0:
                VideoPlayerActivity.onPlayerClick0(activity, view);
                return;
            case 1:
                VideoPlayerActivity.onPlayerClick1(activity, view);
                return;
            case 2:
                VideoPlayerActivity.onPlayerClick2(activity, view);
                return;
            case 3:
                VideoPlayerActivity.onPlayerClick3(activity, view);
                return;
            case 4:
                VideoPlayerActivity.onPlayerClick4(activity, view);
                return;
            case 5:
                VideoPlayerActivity.onPlayerClick5(activity, view);
                return;
        }
        VideoPlayerActivity.onPlayerClick6(activity, view);
    }
}
