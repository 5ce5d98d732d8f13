/*
 * Reuses the video player's screen with its own button set and no drag handling. Most static
 * handlers forward to the matching VideoPlayerActivity handler. explore and close act directly on
 * this screen.
 */
package com.jalnovan.gallery.photoeditor.activities;

import android.view.View;

import com.jalnovan.gallery.photoeditor.R;

/** A 360° video, played as the video player does; explore shows it at twice the size. */
public final class PanoramaVideoActivity extends VideoPlayerActivity {
    @Override
    void setupControls() {
        setup(R.array.panorama_video_buttons, i -> new PanoramaVideoClickListener(this, i), new SwitchDispatcher(8, this),
                new SimpleActivityVisibilityListener(this, 1), step -> {
                });
    }

    public static void onPanoramaVisibilityChange(PanoramaVideoActivity activity, int visibility) {
        VideoPlayerActivity.onVisibilityChange(activity, visibility);
    }

    public static void playPause(PanoramaVideoActivity activity, View view) {
        onPlayPauseClick(activity, view);
    }

    public static void mute(PanoramaVideoActivity activity, View view) {
        onMuteClick(activity, view);
    }

    public static void seekBack(PanoramaVideoActivity activity, View view) {
        onSeekBackClick(activity, view);
    }

    public static void seekForward(PanoramaVideoActivity activity, View view) {
        onSeekForwardClick(activity, view);
    }

    public static void explore(PanoramaVideoActivity activity, View view) {
        View surface = activity.findViewById(R.id.video_surface);
        // Any scale other than 1 resets to 1, so repeated taps alternate between 1 and 2. Both
        // axes get the same value, which keeps the aspect ratio.
        float scale = surface.getScaleX() == 1 ? 2 : 1;
        surface.setScaleX(scale);
        surface.setScaleY(scale);
    }

    public static void close(PanoramaVideoActivity activity, View view) {
        activity.finish();
    }
}
