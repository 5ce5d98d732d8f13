package com.jalnovan.gallery.photoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toolbar;

import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.TestBase;
import com.jalnovan.gallery.photoeditor.helpers.Config;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;

public class EditActivityTest extends TestBase {
    /** A png in storage, one colour but red where its centred square starts. */
    static File image(String path, int width, int height) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(10, 100, 200));
        bitmap.setPixel((width - height) / 2, 0, Color.RED);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(file));
        return file;
    }

    private static Bitmap click(EditActivity activity, int tool) throws Exception {
        activity.tools.getChildAt(tool).performClick();
        waitFor(() -> !activity.working);
        return ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap();
    }

    @Test
    public void toolsUndoRedoResetShareAndSave() throws Exception {
        File original = image("a.png", 40, 20);
        original.setLastModified(1_500_000_000_000L);
        EditActivity activity = Robolectric.buildActivity(EditActivity.class, new Intent(Intent.ACTION_EDIT, Uri.fromFile(original))).setup().get();
        waitFor(() -> activity.position == 0);
        activity.config.getPrefs().edit().putBoolean(Config.KEEP_LAST_MODIFIED, true).putBoolean(Config.CLOSE_EDITOR_AFTER_SAVE, true).commit();
        Bitmap square = click(activity, 4);
        assertEquals(Color.RED, square.getPixel(0, 0));
        assertEquals(20, square.getWidth());
        assertEquals(Color.rgb(84, 84, 84), click(activity, 7).getPixel(1, 1));
        assertEquals(square, click(activity, 12));
        assertEquals(40, click(activity, 12).getWidth());
        assertEquals(square, click(activity, 13));
        activity.<Toolbar>findViewById(R.id.toolbar).getMenu().performIdentifierAction(R.id.edit_share, 0);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(new File(activity.getCacheDir(), "a_edited.jpeg")), send.getParcelableExtra(Intent.EXTRA_STREAM));
        activity.tools.getChildAt(14).performClick();
        waitFor(() -> activity.history.size() == 1);
        assertEquals(40, click(activity, 12).getWidth());
        click(activity, 1);
        activity.<Toolbar>findViewById(R.id.toolbar).getMenu().performIdentifierAction(R.id.edit_save, 0);
        waitFor(activity::isFinishing);
        File saved = new File(original.getParent(), "a_edited.jpeg");
        assertEquals(40, BitmapFactory.decodeFile(saved.getPath()).getHeight());
        assertEquals(1_500_000_000_000L, saved.lastModified());
    }
}
