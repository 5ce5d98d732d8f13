package com.jalnovan.gallery.photoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toolbar;

import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.TestBase;
import com.jalnovan.gallery.photoeditor.helpers.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

/** The editor, wallpaper and widget screens, which share one layout. */
public class EditActivityTest extends TestBase {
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

    /** A 40 by 20 png in storage, blue but red where its centred square starts. */
    private static File image(String path) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(10, 100, 200));
        bitmap.setPixel(10, 0, Color.RED);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(file));
        return file;
    }

    private static void click(Activity activity, int button) {
        activity.<ViewGroup>findViewById(R.id.edit_tools).getChildAt(button).performClick();
    }

    private static Bitmap edit(EditActivity activity, int tool) throws Exception {
        click(activity, tool);
        waitFor(() -> !activity.working);
        return activity.history.get(activity.position);
    }

    private static void menu(Activity activity, int item) {
        activity.<Toolbar>findViewById(R.id.toolbar).getMenu().performIdentifierAction(item, 0);
    }

    @Test
    public void editorToolsUndoRedoResetShareAndSave() throws Exception {
        File original = image("a.png");
        original.setLastModified(1_500_000_000_000L);
        EditActivity activity = Robolectric.buildActivity(EditActivity.class, new Intent(Intent.ACTION_EDIT, Uri.fromFile(original))).setup().get();
        activity.config.getPrefs().edit().putBoolean(Config.KEEP_LAST_MODIFIED, true).putBoolean(Config.CLOSE_EDITOR_AFTER_SAVE, true).commit();
        waitFor(() -> !activity.working);
        Bitmap square = edit(activity, 4);
        assertEquals(Color.RED, square.getPixel(0, 0));
        assertEquals(20, square.getWidth());
        Bitmap gray = edit(activity, 7);
        assertEquals(Color.rgb(84, 84, 84), gray.getPixel(1, 1));
        assertEquals(square, edit(activity, 12));
        assertEquals(gray, edit(activity, 13));
        assertEquals(40, edit(activity, 14).getWidth());
        assertEquals(40, edit(activity, 12).getWidth());
        edit(activity, 1);
        menu(activity, R.id.edit_share);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(new File(activity.getCacheDir(), "a_edited.jpeg")), send.getParcelableExtra(Intent.EXTRA_STREAM));
        menu(activity, R.id.edit_save);
        waitFor(activity::isFinishing);
        File saved = new File(original.getParent(), "a_edited.jpeg");
        assertEquals(40, BitmapFactory.decodeFile(saved.getPath()).getHeight());
        assertEquals(1_500_000_000_000L, saved.lastModified());
    }

    @Test
    @org.robolectric.annotation.Config(shadows = Wallpapers.class)
    public void wallpaperGetsTheTurnedImageOnTheChosenScreens() throws Exception {
        Intent intent = new Intent().putExtra(SimpleActivity.PATH, image("w.png").getPath());
        SetWallpaperActivity activity = Robolectric.buildActivity(SetWallpaperActivity.class, intent).setup().get();
        waitFor(() -> activity.bitmap != null);
        click(activity, 0);
        menu(activity, R.id.set_wallpaper_lock);
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(WallpaperManager.FLAG_LOCK, Wallpapers.which);
        assertEquals(20, Wallpapers.bitmap.getWidth());
        click(activity, 1);
        waitFor(() -> Wallpapers.which == 3);
    }

    @Test
    public void widgetSaveNeedsAFolderAndKeepsOneRowPerWidget() throws Exception {
        image("Camera/a.png");
        Intent intent = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        widgets.putWidgetInfo(7, new AppWidgetProviderInfo());
        for (int round = 0; round < 2; round++) {
            WidgetConfigureActivity activity = Robolectric.buildActivity(WidgetConfigureActivity.class, intent).setup().get();
            click(activity, 4);
            assertEquals(activity.getString(R.string.widget_configure_no_folder), ShadowToast.getTextOfLatestToast());
            click(activity, 0);
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            waitFor(() -> activity.preview != null);
            click(activity, 4);
            waitFor(activity::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertEquals(7, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
            assertEquals(1, Executors.newSingleThreadExecutor().submit(() -> activity.db.query("SELECT * FROM widgets", null).getCount()).get().intValue());
            assertNotNull(widgets.getViewFor(7).<ImageView>findViewById(R.id.widget_configure_image).getDrawable());
        }
    }
}
