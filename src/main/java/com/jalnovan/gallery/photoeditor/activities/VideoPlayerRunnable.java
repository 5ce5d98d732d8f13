package com.jalnovan.gallery.photoeditor.activities;

/**
 * Runs one player task chosen by action.
 */
public final class VideoPlayerRunnable implements Runnable {

    public final int action;
    public final VideoPlayerActivity activity;

    public VideoPlayerRunnable(VideoPlayerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Actions 0 and 1 have their own tasks; any other value runs runPlayerTask2.
        switch (action) {
            case 0:
                VideoPlayerActivity.runPlayerTask0(activity);
                return;
            case 1:
                VideoPlayerActivity.runPlayerTask1(activity);
                return;
        }
        VideoPlayerActivity.runPlayerTask2(activity);
    }
}
