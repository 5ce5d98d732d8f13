package com.jalnovan.gallery.photoeditor.activities;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import com.jalnovan.gallery.photoeditor.R;

/** Plays a 360° video at twice the screen's size, explored by drag, with six controls. */
public final class PanoramaVideoActivity extends SimpleActivity {
    private static final int[] LABELS = {R.string.video_play, R.string.video_sound, R.string.video_back, R.string.video_forward,
            R.string.panorama_reset, R.string.panorama_close};

    private MediaPlayer player;
    private View surface;
    private boolean prepared;
    private boolean muted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MediaControls.setup(this, LABELS, i -> new PanoramaVideoClickListener(this, i),
                new SimpleActivityVisibilityListener(this, 1), step -> {
                    surface.setTranslationX(surface.getTranslationX() + step[0] * surface.getWidth());
                    surface.setTranslationY(surface.getTranslationY() + step[1] * surface.getHeight());
                });
        setupToolbar(0, null);
        surface = findViewById(R.id.video_surface);
        surface.setScaleX(2);
        surface.setScaleY(2);
        player = MediaControls.open(this, mp -> {
            prepared = true;
            MediaControls.showBars(this, true);
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (prepared && player.isPlaying()) {
            player.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }

    public static void i(PanoramaVideoActivity activity, int visibility) {
        MediaControls.showBars(activity, activity.prepared && (visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0);
    }

    public static void k(PanoramaVideoActivity activity, View view) {
        MediaControls.playOrPause(activity.player);
    }

    public static void m(PanoramaVideoActivity activity, View view) {
        activity.muted = !activity.muted;
        activity.player.setVolume(activity.muted ? 0 : 1, activity.muted ? 0 : 1);
        view.setAlpha(activity.muted ? .5f : 1);
    }

    public static void j(PanoramaVideoActivity activity, View view) {
        MediaControls.seek(activity, activity.player, -1);
    }

    public static void l(PanoramaVideoActivity activity, View view) {
        MediaControls.seek(activity, activity.player, 1);
    }

    public static void n(PanoramaVideoActivity activity, View view) {
        activity.surface.animate().translationX(0).translationY(0);
    }

    public static void o(PanoramaVideoActivity activity, View view) {
        activity.finish();
    }
}
