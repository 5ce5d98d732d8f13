package com.jalnovan.gallery.photoeditor.activities;

import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.TestBase;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class PhotoVideoActivityTest extends TestBase {
    static File picture(String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void aPhotoSentByUriShowsAndItsDeleteRemovesIt() throws Exception {
        File file = picture("sent.png");
        PhotoActivity activity = Robolectric.buildActivity(PhotoActivity.class, new Intent(Intent.ACTION_VIEW, Uri.fromFile(file))).setup().get();
        waitFor(() -> ((ImageView) activity.findViewById(R.id.video_image)).getDrawable() != null);
        ((ViewGroup) activity.findViewById(R.id.video_buttons)).getChildAt(2).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        assertFalse(file.exists());
    }
}
