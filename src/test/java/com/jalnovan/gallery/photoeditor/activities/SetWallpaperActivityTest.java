package com.jalnovan.gallery.photoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.widget.ImageView;
import android.widget.Toolbar;

import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.TestBase;
import com.jalnovan.gallery.photoeditor.helpers.Config;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@org.robolectric.annotation.Config(shadows = SetWallpaperActivityTest.Wallpapers.class)
public class SetWallpaperActivityTest extends TestBase {
    /** Robolectric's own wallpaper shadow names an SDK 36 class and cannot load at SDK 35; this one keeps the last call. */
    @Implements(WallpaperManager.class)
    public static class Wallpapers {
        static Bitmap bitmap;
        static int which;

        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect visibleCrop, boolean allowBackup, int which) {
            Wallpapers.bitmap = bitmap;
            Wallpapers.which = which;
            return 1;
        }
    }

    private SetWallpaperActivity open() throws Exception {
        Intent intent = new Intent().putExtra(SimpleActivity.PATH, EditActivityTest.image("w.png", 30, 10).getPath());
        SetWallpaperActivity activity = Robolectric.buildActivity(SetWallpaperActivity.class, intent).setup().get();
        waitFor(() -> activity.<ImageView>findViewById(R.id.set_wallpaper_image).getDrawable() != null);
        return activity;
    }

    @Test
    public void rotatedImageGoesToTheSettingsTargetOrTheMenuChoice() throws Exception {
        SetWallpaperActivity activity = open();
        activity.config.setInt(Config.WALLPAPER_TARGET, WallpaperManager.FLAG_SYSTEM);
        activity.findViewById(R.id.set_wallpaper_rotate).performClick();
        activity.findViewById(R.id.set_wallpaper_set).performClick();
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(WallpaperManager.FLAG_SYSTEM, Wallpapers.which);
        assertEquals(10, Wallpapers.bitmap.getWidth());
        SetWallpaperActivity second = open();
        second.<Toolbar>findViewById(R.id.toolbar).getMenu().performIdentifierAction(R.id.set_wallpaper_lock, 0);
        waitFor(second::isFinishing);
        assertEquals(WallpaperManager.FLAG_LOCK, Wallpapers.which);
        assertEquals(30, Wallpapers.bitmap.getWidth());
    }
}
