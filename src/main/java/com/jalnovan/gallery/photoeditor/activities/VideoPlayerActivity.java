package com.jalnovan.gallery.photoeditor.activities;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toolbar;

import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.helpers.Config;
import com.jalnovan.gallery.photoeditor.models.Medium;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import mediacommon.MediaEntry;
import mediacommon.PlayerListener;
import playback.PlaybackInfo;
import playback.PlaybackSource;

/** Plays a video with its controls, volume drag, looping, a remembered position and the next video of its folder. */
public final class VideoPlayerActivity extends SimpleActivity implements PlayerListener {
    private static final int[] LABELS = {R.string.video_play, R.string.video_back, R.string.video_forward, R.string.video_sound,
            R.string.video_loop, R.string.video_next, R.string.video_fullscreen};

    private MediaPlayer player;
    private final Handler handler = new Handler();
    private final Runnable tick = new VideoPlayerRunnable(this, 0);
    private final Runnable hide = new VideoPlayerRunnable(this, 1);
    private String path;
    private Toolbar toolbar;
    private ViewGroup buttons;
    private boolean prepared;
    private boolean muted;
    private boolean loop;
    private float volume = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buttons = MediaControls.setup(this, LABELS, i -> new VideoPlayerClickListener(this, i),
                new SimpleActivityVisibilityListener(this, 3), step -> {
                    if (config.getBoolean(Config.ALLOW_VIDEO_GESTURES)) {
                        new SimpleActivityFloatRunnable(this, -step[1], 1).run();
                    }
                });
        toolbar = setupToolbar(R.menu.menu_video_player, new SwitchDispatcher(8, this));
        path = getIntent().getStringExtra(PATH);
        muted = config.getBoolean(Config.START_VIDEOS_MUTED);
        loop = config.getBoolean(Config.LOOP_VIDEOS);
        player = MediaControls.open(this, mp -> onPrepared());
        player.setOnCompletionListener(mp -> new VideoPlayerRunnable(this, 2).run());
        player.setOnSeekCompleteListener(mp -> tick.run());
    }

    private void onPrepared() {
        prepared = true;
        player.seekTo(new SwitchDispatcher(0, new PlaybackSource(this, path)).getPlaybackInfo().position);
        if (config.getBoolean(Config.AUTOPLAY_VIDEOS)) {
            player.start();
        }
        showToggles();
        showControls(true);
    }

    /** Dims the sound and loop buttons while those are off. */
    private void showToggles() {
        player.setVolume(muted ? 0 : volume, muted ? 0 : volume);
        buttons.getChildAt(3).setAlpha(muted ? .5f : 1);
        buttons.getChildAt(4).setAlpha(loop ? 1 : .5f);
    }

    /** Shown while playing, the controls hide after the set delay. */
    private void showControls(boolean show) {
        MediaControls.showBars(this, show && prepared);
        handler.removeCallbacks(hide);
        if (show && prepared && player.isPlaying()) {
            handler.postDelayed(hide, config.getInt(Config.HIDE_CONTROLS_DELAY) * 1000L);
        }
        if (prepared) {
            tick.run();
        }
    }

    public static PlaybackInfo createPlaybackInfo(PlaybackSource source) {
        Config config = Config.newInstance(source.context);
        boolean remember = config.getBoolean(Config.REMEMBER_LAST_VIDEO_POSITION);
        return new PlaybackInfo(remember ? config.getPrefs().getInt(Config.VIDEO_POSITION_PREFIX + source.path, 0) : 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (prepared && config.getBoolean(Config.REMEMBER_LAST_VIDEO_POSITION)) {
            config.getPrefs().edit().putInt(Config.VIDEO_POSITION_PREFIX + path, player.getCurrentPosition()).apply();
        }
        if (prepared && player.isPlaying()) {
            player.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        player.release();
    }

    @Override
    public void onMediaItemTransition(MediaEntry mediaItem, int reason) {
        getIntent().putExtra(PATH, mediaItem.path);
        recreate();
    }

    public static void j(VideoPlayerActivity activity, int visibility) {
        activity.showControls((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0);
    }

    public static void o(VideoPlayerActivity activity, float step) {
        activity.volume = Math.max(0, Math.min(1, activity.volume + step));
        activity.muted = false;
        activity.showToggles();
    }

    public static boolean onMenuItemClicked(VideoPlayerActivity activity, MenuItem item) {
        return MediaControls.onMenuItem(activity, item, activity.path);
    }

    public static void onPlayerClick0(VideoPlayerActivity activity, View view) {
        MediaControls.playOrPause(activity.player);
        activity.showControls(true);
    }

    public static void onPlayerClick1(VideoPlayerActivity activity, View view) {
        MediaControls.seek(activity, activity.player, -1);
    }

    public static void onPlayerClick2(VideoPlayerActivity activity, View view) {
        MediaControls.seek(activity, activity.player, 1);
    }

    public static void onPlayerClick3(VideoPlayerActivity activity, View view) {
        activity.muted = !activity.muted;
        activity.showToggles();
    }

    public static void onPlayerClick4(VideoPlayerActivity activity, View view) {
        activity.loop = !activity.loop;
        activity.showToggles();
    }

    /** Hands the folder's next video by name to the player's listener. */
    public static void onPlayerClick5(VideoPlayerActivity activity, View view) {
        new Thread(() -> {
            List<String> videos = activity.getMediaOf(new File(activity.path).getParent()).stream().filter(Medium::isVideo)
                    .map(medium -> medium.path).sorted().collect(Collectors.toList());
            String next = videos.get((videos.indexOf(activity.path) + 1) % videos.size());
            activity.runOnUiThread(() -> new SwitchDispatcher(1, new MediaEntry(next)).invoke(activity));
        }).start();
    }

    public static void onPlayerClick6(VideoPlayerActivity activity, View view) {
        MediaControls.toggleFullscreen(activity);
    }

    /** Shows the position, every half second while playing. */
    public static void runPlayerTask0(VideoPlayerActivity activity) {
        activity.handler.removeCallbacks(activity.tick);
        activity.toolbar.setSubtitle(DateUtils.formatElapsedTime(activity.player.getCurrentPosition() / 1000) + " / "
                + DateUtils.formatElapsedTime(activity.player.getDuration() / 1000));
        if (activity.player.isPlaying()) {
            activity.handler.postDelayed(activity.tick, 500);
        }
    }

    public static void runPlayerTask1(VideoPlayerActivity activity) {
        activity.showControls(false);
    }

    public static void runPlayerTask2(VideoPlayerActivity activity) {
        activity.player.seekTo(0);
        if (activity.loop) {
            activity.player.start();
        }
        activity.showControls(!activity.loop);
    }
}
