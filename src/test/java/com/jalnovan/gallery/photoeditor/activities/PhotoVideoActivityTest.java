package com.jalnovan.gallery.photoeditor.activities;

import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.jalnovan.gallery.photoeditor.TestBase;
import com.jalnovan.gallery.photoeditor.helpers.Config;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

public class PhotoVideoActivityTest extends TestBase {
    private static <T extends MediaControls> ActivityController<T> open(Class<T> screen, String path) {
        return Robolectric.buildActivity(screen, new Intent(Intent.ACTION_VIEW, Uri.parse(path)).putExtra(SimpleActivity.PATH, path)).setup();
    }

    private static CharSequence press(MediaControls activity, int button) {
        activity.buttons.getChildAt(button).performClick();
        ShadowLooper.idleMainLooper(5000);
        return activity.toolbar.getSubtitle();
    }

    @Test
    public void videoPlaysPausesSeeksRemembers() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        var player = open(VideoPlayerActivity.class, "/a.mp4");
        assertEquals("00:05", press(player.get(), 0));
        assertEquals("00:05", press(player.get(), 0));
        assertEquals("00:15", press(player.get(), 2));
        player.pause();
        assertEquals("00:15", open(VideoPlayerActivity.class, "/a.mp4").get().toolbar.getSubtitle());
    }

    @Test
    public void photoShowsDeletesPanoramaPansResets() throws Exception {
        var file = new File(Environment.getExternalStorageDirectory(), "a.png");
        try (var out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        var panorama = open(PanoramaPhotoActivity.class, file.getPath()).get();
        waitFor(panorama.buttons::isShown);
        press(panorama, 1);
        assertEquals(30, panorama.angle, 0);
        press(panorama, 2);
        assertEquals(0, panorama.angle, 0);
        var photo = open(PhotoActivity.class, file.getPath()).get();
        waitFor(photo.buttons::isShown);
        assertNotNull(photo.bitmap);
        ActivityUtils.saveBoolean(photo.config, Config.CONFIRM_DELETE, false);
        press(photo, 2);
        waitFor(photo::isFinishing);
        assertFalse(file.exists());
    }
}
