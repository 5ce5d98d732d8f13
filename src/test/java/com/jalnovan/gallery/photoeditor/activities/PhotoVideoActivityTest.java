package com.jalnovan.gallery.photoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.TestBase;
import com.jalnovan.gallery.photoeditor.helpers.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class PhotoVideoActivityTest extends TestBase {
    private static <T extends MediaControls> ActivityController<T> open(Class<T> screen, String path) {
        return Robolectric.buildActivity(screen, new Intent(Intent.ACTION_VIEW, Uri.parse(path)).putExtra(SimpleActivity.PATH, path)).setup();
    }

    private static CharSequence press(MediaControls activity, int button, int seconds) {
        activity.buttons.getChildAt(button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return activity.toolbar.getSubtitle();
    }

    @Test
    public void aVideoPlaysSeeksAndRemembersWhenSet() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/a.mp4"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        var controller = open(VideoPlayerActivity.class, "/a.mp4");
        var activity = controller.get();
        assertEquals("00:05 / 01:00", press(activity, 0, 5));
        assertEquals("00:05 / 01:00", press(activity, 0, 5));
        assertEquals("00:15 / 01:00", press(activity, 2, 0));
        assertEquals("00:05 / 01:00", press(activity, 1, 0));
        controller.pause();
        assertEquals("00:05 / 01:00", open(VideoPlayerActivity.class, "/a.mp4").get().toolbar.getSubtitle());
        ActivityUtils.saveBoolean(activity.config, Config.REMEMBER_LAST_VIDEO_POSITION, false);
        assertEquals("00:00 / 01:00", open(VideoPlayerActivity.class, "/a.mp4").get().toolbar.getSubtitle());
    }

    @Test
    public void aPhotoByUriShowsAndDeletesAPanoramaPans() throws Exception {
        var file = new File(Environment.getExternalStorageDirectory(), "a.png");
        try (var out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        var panorama = open(PanoramaPhotoActivity.class, file.getPath()).get();
        waitFor(panorama.buttons::isShown);
        for (int i = 0; i < 12; i++) {
            press(panorama, 1, 0);
        }
        assertEquals("30°", press(panorama, 1, 0));
        assertEquals("0°", press(panorama, 2, 0));
        var activity = open(PhotoActivity.class, file.getPath()).get();
        waitFor(activity.buttons::isShown);
        assertNotNull(((ImageView) activity.findViewById(R.id.video_image)).getDrawable());
        ActivityUtils.saveBoolean(activity.config, Config.CONFIRM_DELETE, false);
        press(activity, 2, 0);
        waitFor(activity::isFinishing);
        assertFalse(file.exists());
    }

    @Test
    public void aMissingFileClosesWithAMessage() throws Exception {
        waitFor(open(PanoramaPhotoActivity.class, "/none.jpg").get()::isFinishing);
        waitFor(open(PanoramaVideoActivity.class, "/none.mp4").get()::isFinishing);
        assertEquals("The file cannot be opened", ShadowToast.getTextOfLatestToast());
    }
}
