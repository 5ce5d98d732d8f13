package com.jalnovan.gallery.photoeditor.activities;

import android.media.MediaPlayer;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.helpers.Config;

import java.io.File;
import java.io.IOException;
import java.util.function.Consumer;
import java.util.function.IntFunction;

/** What the video, photo and panorama screens share: their layout, buttons, drags, bars and seeking. */
final class MediaControls {
    /** Lays out a screen with its buttons; drags on the media go to onDrag as {dx, dy} shares, a tap toggles fullscreen. */
    static ViewGroup setup(SimpleActivity activity, int[] labels, IntFunction<View.OnClickListener> listeners,
            View.OnSystemUiVisibilityChangeListener bars, Consumer<float[]> onDrag) {
        activity.setContentView(R.layout.activity_video_player);
        ViewGroup buttons = activity.findViewById(R.id.video_buttons);
        for (int i = 0; i < labels.length; i++) {
            Button button = new Button(activity);
            button.setText(labels[i]);
            button.setMinWidth(0);
            button.setMinimumWidth(0);
            button.setOnClickListener(listeners.apply(i));
            buttons.addView(button, new LinearLayout.LayoutParams(0, -2, 1));
        }
        activity.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(bars);
        float[] last = new float[2];
        activity.findViewById(R.id.video_image).setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                onDrag.accept(new float[]{(event.getX() - last[0]) / view.getWidth(), (event.getY() - last[1]) / view.getHeight()});
            } else if (event.getAction() == MotionEvent.ACTION_UP && event.getEventTime() - event.getDownTime() < 200) {
                toggleFullscreen(activity);
            }
            last[0] = event.getX();
            last[1] = event.getY();
            return true;
        });
        return buttons;
    }

    /** Hides or shows the status bar; the screen's bars follow through its visibility listener. */
    static void toggleFullscreen(SimpleActivity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() ^ View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /** Closes the screen with a message when path is no file. */
    static boolean missing(SimpleActivity activity, String path) {
        boolean missing = path == null || !new File(path).isFile();
        if (missing) {
            activity.toast(activity.getString(R.string.video_cannot_open));
            activity.finish();
        }
        return missing;
    }

    static void showBars(SimpleActivity activity, boolean show) {
        activity.findViewById(R.id.toolbar).setVisibility(show ? View.VISIBLE : View.GONE);
        activity.findViewById(R.id.video_buttons).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Seeks by the set seconds, back when direction is -1. */
    static void seek(SimpleActivity activity, MediaPlayer player, int direction) {
        int position = player.getCurrentPosition() + activity.config.getInt(Config.VIDEO_SEEK_SECONDS) * 1000 * direction;
        player.seekTo(Math.max(0, Math.min(player.getDuration(), position)));
    }

    /** A player of the intent's video, shown on the surface while that exists; closes when it cannot open the file. */
    static MediaPlayer open(SimpleActivity activity, MediaPlayer.OnPreparedListener onPrepared) {
        MediaPlayer player = new MediaPlayer();
        ((SurfaceView) activity.findViewById(R.id.video_surface)).getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                player.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                player.setDisplay(null);
            }
        });
        player.setOnPreparedListener(onPrepared);
        String path = activity.getIntent().getStringExtra(SimpleActivity.PATH);
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            missing(activity, null);
        }
        return player;
    }

    static boolean onMenuItem(SimpleActivity activity, MenuItem item, String path) {
        if (item.getItemId() == R.id.video_share) {
            activity.shareFile(path);
        } else {
            activity.openWith(path);
        }
        return true;
    }

    static void playOrPause(MediaPlayer player) {
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
    }
}
