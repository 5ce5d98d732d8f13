package com.jalnovan.gallery.photoeditor.activities;

/**
 * Runs one player task chosen by action.
 */
public final class VideoPlayerRunnable implements Runnable {

    public final int action;
    public final VideoPlayerActivity activity;

    public VideoPlayerRunnable(VideoPlayerActivity videoplayeractivity, int i) {
        action = i;
        activity = videoplayeractivity;
    }

    @Override
    public final void run() {
        int i = action;
        VideoPlayerActivity videoplayeractivity = activity;
        // Actions 0 and 1 have their own tasks; any other value runs runPlayerTask2.
        switch (i) {
            case 0:
                VideoPlayerActivity.runPlayerTask0(videoplayeractivity);
                return;
            case 1:
                VideoPlayerActivity.runPlayerTask1(videoplayeractivity);
                return;
        }
        VideoPlayerActivity.runPlayerTask2(videoplayeractivity);
    }
}
