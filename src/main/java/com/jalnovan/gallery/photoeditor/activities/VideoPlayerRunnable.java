/*
 * Wraps one VideoPlayerActivity task, chosen by action, as a Runnable so it can run later.
 */
package com.jalnovan.gallery.photoeditor.activities;

public final class VideoPlayerRunnable implements Runnable {

    /**
     * Fixed at construction, so a reposted instance always runs the same task.
     */
    public final int action;
    public final VideoPlayerActivity activity;

    public VideoPlayerRunnable(VideoPlayerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Actions 0 and 1 have their own tasks; any other value runs onPlaybackEnd.
        switch (action) {
            case 0:
                VideoPlayerActivity.updateProgress(activity);
                return;
            case 1:
                VideoPlayerActivity.hideControls(activity);
                return;
        }
        VideoPlayerActivity.onPlaybackEnd(activity);
    }
}
