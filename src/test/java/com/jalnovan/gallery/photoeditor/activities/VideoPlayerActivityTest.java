package com.jalnovan.gallery.photoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Toolbar;

import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.TestBase;
import com.jalnovan.gallery.photoeditor.helpers.Config;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class VideoPlayerActivityTest extends TestBase {
    private static ActivityController<VideoPlayerActivity> open() {
        String video = "/sdcard/Movies/clip.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(60000, 0));
        return Robolectric.buildActivity(VideoPlayerActivity.class, new Intent().putExtra(SimpleActivity.PATH, video)).setup();
    }

    /** Presses a button (none: -1), plays on, and gives the time shown. */
    private static String press(VideoPlayerActivity activity, int button, int seconds) {
        if (button >= 0) {
            ((ViewGroup) activity.findViewById(R.id.video_buttons)).getChildAt(button).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getSubtitle().toString();
    }

    @Test
    public void playsPausesAndSeeks() {
        VideoPlayerActivity activity = open().get();
        assertEquals("00:05 / 01:00", press(activity, 0, 5));
        assertEquals("00:05 / 01:00", press(activity, 0, 5));
        assertEquals("00:15 / 01:00", press(activity, 2, 0));
        assertEquals("00:05 / 01:00", press(activity, 1, 0));
        assertEquals("00:00 / 01:00", press(activity, 1, 0));
    }

    @Test
    public void remembersThePositionOnlyWhenSet() {
        ActivityController<VideoPlayerActivity> controller = open();
        press(controller.get(), 0, 7);
        controller.pause();
        assertEquals("00:07 / 01:00", press(open().get(), -1, 0));
        ActivityUtils.saveBoolean(controller.get().config, Config.REMEMBER_LAST_VIDEO_POSITION, false);
        assertEquals("00:00 / 01:00", press(open().get(), -1, 0));
    }
}
