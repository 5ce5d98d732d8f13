package com.jalnovan.gallery.photoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.Toolbar;

import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.TestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Config(shadows = SetWallpaperActivityTest.Wallpapers.class)
public class SetWallpaperActivityTest extends TestBase {
    /** Robolectric's own wallpaper shadow fails to load at SDK 35; this one keeps the last call. */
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

    @Test
    public void rotatedImageGoesToTheMenuChoiceOrTheSettingsTarget() throws Exception {
        Intent intent = new Intent().putExtra(SimpleActivity.PATH, EditActivityTest.image("w.png").getPath());
        SetWallpaperActivity activity = Robolectric.buildActivity(SetWallpaperActivity.class, intent).setup().get();
        ViewGroup buttons = activity.findViewById(R.id.edit_tools);
        waitFor(() -> activity.bitmap != null);
        buttons.getChildAt(0).performClick();
        activity.<Toolbar>findViewById(R.id.toolbar).getMenu().performIdentifierAction(R.id.set_wallpaper_lock, 0);
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(WallpaperManager.FLAG_LOCK, Wallpapers.which);
        assertEquals(20, Wallpapers.bitmap.getWidth());
        buttons.getChildAt(1).performClick();
        waitFor(() -> Wallpapers.which == 3);
    }
}
