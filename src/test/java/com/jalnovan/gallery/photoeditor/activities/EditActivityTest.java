package com.jalnovan.gallery.photoeditor.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.appwidget.*;
import android.content.Intent;
import android.graphics.*;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.Toolbar;

import com.jalnovan.gallery.photoeditor.*;

import java.io.*;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowToast;

/** The editor, wallpaper and widget screens. */
@Config(shadows = EditActivityTest.Wallpapers.class)
public class EditActivityTest extends TestBase {
    /** Robolectric's own fails at SDK 35; this keeps the lock screen's wallpaper. */
    @Implements(WallpaperManager.class)
    public static class Wallpapers {
        static Bitmap lock;

        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect crop, boolean backup, int which) {
            lock = which == WallpaperManager.FLAG_LOCK ? bitmap : null;
            return 1;
        }
    }

    static void press(Activity activity, int button) {
        activity.<ViewGroup>findViewById(R.id.edit_tools).getChildAt(button).performClick();
    }

    static void menu(Activity activity, int item) {
        activity.<Toolbar>findViewById(R.id.toolbar).getMenu().performIdentifierAction(item, 0);
    }

    static Bitmap edit(EditActivity activity, int tool) throws Exception {
        press(activity, tool);
        waitFor(() -> !activity.working);
        return activity.history.get(activity.position);
    }

    @Test
    public void editorAndWallpaper() throws Exception {
        var file = new File(Environment.getExternalStorageDirectory(), "a.png");
        var image = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        image.setPixel(10, 0, Color.RED);
        image.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(file));
        var intent = new Intent().putExtra("path", file.getPath());
        var editor = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        var square = edit(editor, 4);
        assertEquals(20, square.getWidth());
        var gray = edit(editor, 7);
        assertEquals(Color.rgb(76, 76, 76), gray.getPixel(0, 0));
        assertSame(square, edit(editor, 12));
        assertSame(gray, edit(editor, 13));
        edit(editor, 14);
        assertEquals(40, edit(editor, 12).getWidth());
        edit(editor, 1);
        menu(editor, 16);
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent send = shadowOf(editor).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("cache/a_edited.jpeg"));
        menu(editor, 15);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(40, BitmapFactory.decodeFile(file.getParent() + "/a_edited.jpeg").getHeight());
        var wallpaper = Robolectric.buildActivity(SetWallpaperActivity.class, intent).setup().get();
        waitFor(() -> wallpaper.bitmap != null);
        press(wallpaper, 0);
        menu(wallpaper, 3);
        waitFor(() -> Wallpapers.lock != null);
        assertEquals(20, Wallpapers.lock.getWidth());
    }

    @Test
    public void widget() throws Exception {
        for (int round = 0; round < 2; round++) {
            var activity = Robolectric.buildActivity(WidgetConfigureActivity.class, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7)).setup().get();
            shadowOf(AppWidgetManager.getInstance(activity)).putWidgetInfo(7, new AppWidgetProviderInfo());
            press(activity, 4);
            assertNotNull(ShadowToast.getLatestToast());
            activity.folder = "Camera";
            press(activity, 4);
            waitFor(activity::isFinishing);
            assertSame(activity.getIntent(), shadowOf(activity).getResultIntent());
            assertEquals(1, (int) Executors.newSingleThreadExecutor().submit(() -> activity.db.query("SELECT * FROM widgets", null).getCount()).get());
        }
    }
}
