package com.jalnovan.gallery.photoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.Toolbar;

import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.TestBase;
import com.jalnovan.gallery.photoeditor.helpers.Config;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;

public class EditActivityTest extends TestBase {
    /** A 40 by 20 png in storage, blue but red where its centred square starts. */
    static File image(String path) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(10, 100, 200));
        bitmap.setPixel(10, 0, Color.RED);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(file));
        return file;
    }

    private static Bitmap click(EditActivity activity, int tool) throws Exception {
        activity.<ViewGroup>findViewById(R.id.edit_tools).getChildAt(tool).performClick();
        waitFor(() -> !activity.working);
        return activity.history.get(activity.position);
    }

    @Test
    public void toolsUndoRedoResetShareAndSave() throws Exception {
        File original = image("a.png");
        original.setLastModified(1_500_000_000_000L);
        EditActivity activity = Robolectric.buildActivity(EditActivity.class, new Intent(Intent.ACTION_EDIT, Uri.fromFile(original))).setup().get();
        activity.config.getPrefs().edit().putBoolean(Config.KEEP_LAST_MODIFIED, true).putBoolean(Config.CLOSE_EDITOR_AFTER_SAVE, true).commit();
        waitFor(() -> !activity.working);
        Bitmap square = click(activity, 4);
        assertEquals(Color.RED, square.getPixel(0, 0));
        assertEquals(20, square.getWidth());
        assertEquals(Color.rgb(84, 84, 84), click(activity, 7).getPixel(1, 1));
        assertEquals(square, click(activity, 12));
        click(activity, 12);
        assertEquals(40, click(activity, 12).getWidth());
        assertEquals(square, click(activity, 13));
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.edit_share, 0);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(new File(activity.getCacheDir(), "a_edited.jpeg")), send.getParcelableExtra(Intent.EXTRA_STREAM));
        click(activity, 14);
        click(activity, 1);
        toolbar.getMenu().performIdentifierAction(R.id.edit_save, 0);
        waitFor(activity::isFinishing);
        File saved = new File(original.getParent(), "a_edited.jpeg");
        assertEquals(40, BitmapFactory.decodeFile(saved.getPath()).getHeight());
        assertEquals(1_500_000_000_000L, saved.lastModified());
    }
}
