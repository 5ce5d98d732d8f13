/*
 * Forwards a click on a video-player control to the VideoPlayerActivity handler chosen by action,
 * passing the bound activity and the clicked view.
 */
package com.jalnovan.gallery.photoeditor.activities;

import android.view.View;

public final class VideoPlayerClickListener implements View.OnClickListener {

    /**
     * Set once per listener, so each control needs its own instance with its own action.
     */
    public final int action;
    /**
     * Passed as the first argument to every handler.
     */
    public final VideoPlayerActivity activity;

    public VideoPlayerClickListener(VideoPlayerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 to 5 map to their own handler; 6 or any other value, including negatives, runs
        // onFullscreenClick.
        switch (action) {
            case 0:
                VideoPlayerActivity.onPlayPauseClick(activity, view);
                return;
            case 1:
                VideoPlayerActivity.onSeekBackClick(activity, view);
                return;
            case 2:
                VideoPlayerActivity.onSeekForwardClick(activity, view);
                return;
            case 3:
                VideoPlayerActivity.onMuteClick(activity, view);
                return;
            case 4:
                VideoPlayerActivity.onLoopClick(activity, view);
                return;
            case 5:
                VideoPlayerActivity.onNextClick(activity, view);
                return;
        }
        // Reached only when no case matched, since every case returns.
        VideoPlayerActivity.onFullscreenClick(activity, view);
    }
}
