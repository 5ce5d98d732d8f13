package com.jalnovan.gallery.photoeditor.activities;

import android.view.View;

/**
 * Click listener for the player controls, keyed by action.
 */
public final class VideoPlayerClickListener implements View.OnClickListener {

    public final int action;
    public final VideoPlayerActivity activity;

    public VideoPlayerClickListener(VideoPlayerActivity videoplayeractivity, int i) {
        action = i;
        activity = videoplayeractivity;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        VideoPlayerActivity videoplayeractivity = activity;
        // 0 to 5 map to their own handler; 6 or any other value, including negatives, runs
        // onPlayerClick6.
        switch (i) {
            case 0:
                VideoPlayerActivity.onPlayerClick0(videoplayeractivity, view);
                return;
            case 1:
                VideoPlayerActivity.onPlayerClick1(videoplayeractivity, view);
                return;
            case 2:
                VideoPlayerActivity.onPlayerClick2(videoplayeractivity, view);
                return;
            case 3:
                VideoPlayerActivity.onPlayerClick3(videoplayeractivity, view);
                return;
            case 4:
                VideoPlayerActivity.onPlayerClick4(videoplayeractivity, view);
                return;
            case 5:
                VideoPlayerActivity.onPlayerClick5(videoplayeractivity, view);
                return;
        }
        VideoPlayerActivity.onPlayerClick6(videoplayeractivity, view);
    }
}
