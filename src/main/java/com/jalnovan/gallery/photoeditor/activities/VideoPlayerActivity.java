/*
 * Plays one video file with a MediaPlayer drawn on a SurfaceView, starting from a position looked
 * up for its path and following the autoplay, looping and start-muted settings. A shared Handler
 * drives two repeating jobs: a progress tick that refreshes the elapsed time while playing, and a
 * delayed hide of the controls. Button handlers, volume gestures and the system-UI visibility
 * listener all funnel into showControls, setVolume or the player. The position is saved under a
 * per-path preference key in onPause. Moving to another video replaces the intent's path and
 * recreates the activity, so onCreate runs again for the new file.
 */
package com.jalnovan.gallery.photoeditor.activities;

import android.media.MediaPlayer;
import android.os.*;
import android.text.format.DateUtils;
import android.view.*;

import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.helpers.Config;

import java.io.File;

import mediacommon.*;
import playback.*;

/** Plays a video: controls, volume drag, looping, a remembered position, the folder's next video. */
public class VideoPlayerActivity extends MediaControls implements PlayerListener, SurfaceHolder.Callback {
    /**
     * Owned by this activity from creation until onDestroy releases it; every handler below reads
     * or drives it.
     */
    final MediaPlayer player = new MediaPlayer();
    final Handler handler = new Handler();
    /**
     * tick and hide are kept as fixed instances so they can be removed from the handler by
     * identity before being posted again.
     */
    final Runnable tick = new VideoPlayerRunnable(this, 0);
    final Runnable hide = new VideoPlayerRunnable(this, 1);
    /**
     * Read on playback end to decide between restarting and stopping; onLoopClick flips it.
     */
    boolean loop;
    /**
     * Current volume in the range 0 to 1, applied equally to both channels.
     */
    float volume;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupControls();
        ((SurfaceView) findViewById(R.id.video_surface)).getHolder().addCallback(this);
        // Prepares synchronously, so the seek and start below act on a ready player.
        try {
            player.setDataSource(path);
            player.prepare();
        } catch (Exception e) {
            // Returns before the listeners and seek are set, so nothing else is configured for a
            // file that cannot be opened.
            cannotOpen();
            return;
        }
        player.setOnCompletionListener(mp -> new VideoPlayerRunnable(this, 2).run());
        player.setOnSeekCompleteListener(mp -> tick.run());
        // Starts from the position returned by the dispatcher for this path.
        player.seekTo(new SwitchDispatcher(0, new PlaybackSource(this, path)).getPlaybackInfo().position);
        if (config.getBoolean(Config.AUTOPLAY_VIDEOS)) {
            player.start();
        }
        loop = config.getBoolean(Config.LOOP_VIDEOS);
        setVolume(config.getBoolean(Config.START_VIDEOS_MUTED) ? 0 : 1);
        showControls(true);
    }

    void setupControls() {
        setup(R.array.video_player_buttons, i -> new VideoPlayerClickListener(this, i), new SwitchDispatcher(8, this),
                new SimpleActivityVisibilityListener(this, 3), step -> new SimpleActivityFloatRunnable(this, -step[1], 1).run());
    }

    void setVolume(float level) {
        // Clamps to 0..1 so repeated gesture steps cannot push past the ends; for example 0.9 plus
        // a step of 0.2 gives 1.1, stored as 1.
        volume = Math.max(0, Math.min(1, level));
        player.setVolume(volume, volume);
    }

    void showControls(boolean show) {
        showBars(show);
        // Any earlier pending hide is cancelled first, so each call restarts the timeout rather
        // than adding another one.
        handler.removeCallbacks(hide);
        // The auto-hide is scheduled only while showing and playing; a paused video keeps its
        // controls.
        if (show && player.isPlaying()) {
            // Multiplying by 1000L makes the delay a long, so a large seconds setting does not
            // overflow int.
            handler.postDelayed(hide, config.getInt(Config.HIDE_CONTROLS_DELAY) * 1000L);
        }
        tick.run();
    }

    void seek(int direction) {
        // Moves by the configured seconds in the given direction (1 or -1); with 10 seconds, going
        // back from 25000 ms gives 15000 ms.
        player.seekTo(player.getCurrentPosition() + config.getInt(Config.VIDEO_SEEK_SECONDS) * 1000 * direction);
    }

    public static PlaybackInfo createPlaybackInfo(PlaybackSource source) {
        Config config = Config.newInstance(source.context);
        // Returns 0 when remembering is off or when nothing was saved under the prefix plus path
        // key, the same key onPause writes.
        return new PlaybackInfo(config.getBoolean(Config.REMEMBER_LAST_VIDEO_POSITION) ? config.getPrefs().getInt(Config.VIDEO_POSITION_PREFIX + source.path, 0) : 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saved on every pause, so leaving the screen keeps the spot for the next open of the same
        // path.
        config.getPrefs().edit().putInt(Config.VIDEO_POSITION_PREFIX + path, player.getCurrentPosition()).apply();
        if (player.isPlaying()) {
            player.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending tick or hide before the player is released, so neither runs against a
        // released player.
        handler.removeCallbacksAndMessages(null);
        player.release();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Video output goes to the surface only while it exists; surfaceDestroyed detaches it
        // again.
        player.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        player.setDisplay(null);
    }

    @Override
    public void onMediaItemTransition(MediaEntry mediaItem, int reason) {
        // recreate runs onCreate again, which reads the path from this extra.
        getIntent().putExtra(PATH, mediaItem.path);
        recreate();
    }

    public static void onVisibilityChange(VideoPlayerActivity activity, int visibility) {
        // Controls show when the fullscreen flag is clear, so the bars and controls appear and
        // disappear together.
        activity.showControls((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0);
    }

    public static void changeVolume(VideoPlayerActivity activity, float step) {
        if (activity.config.getBoolean(Config.ALLOW_VIDEO_GESTURES)) {
            // A drag step is added to the current volume and clamped by setVolume; gestures do
            // nothing when disabled.
            activity.setVolume(activity.volume + step);
        }
    }

    public static boolean onMenuItemClicked(VideoPlayerActivity activity, MenuItem item) {
        return activity.onMenuItem(item);
    }

    public static void onPlayPauseClick(VideoPlayerActivity activity, View view) {
        if (activity.player.isPlaying()) {
            activity.player.pause();
        } else {
            activity.player.start();
        }
        activity.showControls(true);
    }

    public static void onSeekBackClick(VideoPlayerActivity activity, View view) {
        activity.seek(-1);
    }

    public static void onSeekForwardClick(VideoPlayerActivity activity, View view) {
        activity.seek(1);
    }

    public static void onMuteClick(VideoPlayerActivity activity, View view) {
        // Any non-zero volume mutes; a muted player goes back to full volume, not to its earlier
        // level.
        activity.setVolume(activity.volume == 0 ? 1 : 0);
    }

    public static void onLoopClick(VideoPlayerActivity activity, View view) {
        activity.loop = !activity.loop;
    }

    public static void onNextClick(VideoPlayerActivity activity, View view) {
        // The folder listing runs on a worker thread; only the switch is posted back to the UI
        // thread.
        new Thread(() -> {
            var videos = activity.getMediaOf(new File(activity.path).getParent()).stream().filter(medium -> medium.isVideo())
                    .map(medium -> medium.path).sorted().toList();
            if (videos.isEmpty()) {
                return;
            }
            // Wraps around: with three videos and the current one at index 2, (2 + 1) % 3 gives
            // index 0; a current path not in the list (indexOf -1) also gives the first.
            String next = videos.get((videos.indexOf(activity.path) + 1) % videos.size());
            activity.runOnUiThread(() -> new SwitchDispatcher(1, new MediaEntry(next)).invoke(activity));
        }).start();
    }

    public static void onFullscreenClick(VideoPlayerActivity activity, View view) {
        activity.toggleFullscreen();
    }

    public static void updateProgress(VideoPlayerActivity activity) {
        // Removing first keeps a single tick chain even when seeks and showControls trigger extra
        // runs.
        activity.handler.removeCallbacks(activity.tick);
        // Elapsed time is shown in whole seconds, e.g. 75000 ms becomes 75 seconds.
        activity.toolbar.setSubtitle(DateUtils.formatElapsedTime(activity.player.getCurrentPosition() / 1000));
        if (activity.player.isPlaying()) {
            // Reschedules every half second only while playing; a paused or stopped player ends
            // the chain.
            activity.handler.postDelayed(activity.tick, 500);
        }
    }

    public static void hideControls(VideoPlayerActivity activity) {
        activity.showControls(false);
    }

    public static void onPlaybackEnd(VideoPlayerActivity activity) {
        // Rewinds first so both a loop and a later manual play start from the beginning.
        activity.player.seekTo(0);
        if (activity.loop) {
            activity.player.start();
        }
        // While looping the controls stay hidden; otherwise they come back once playback stops.
        activity.showControls(!activity.loop);
    }
}
