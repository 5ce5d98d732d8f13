/*
 * Decodes the image given by EditActivity.pathOf on a background thread and shows it. rotate
 * passes it through EditActivity.transform, and the result is written as the wallpaper. bitmap
 * holds the current, possibly transformed image, and rotate and setWallpaper do nothing until the
 * decode has delivered it.
 */
package com.jalnovan.gallery.photoeditor.activities;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.*;
import android.widget.ImageView;

import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.helpers.Config;

import java.io.IOException;

/** Sets an image, turned as wished, as the wallpaper. */
public final class SetWallpaperActivity extends SimpleActivity {
    ImageView imageView;
    Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageView = EditActivity.setup(this, new SwitchDispatcher(6, this), R.array.set_wallpaper, 2, mode -> new SimpleActivityClickListener(this, mode));
        new Thread(() -> {
            // Decoded off the UI thread at up to 4096 px a side, then handed back for display.
            Bitmap decoded = decodeSampled(EditActivity.pathOf(this), 4096);
            runOnUiThread(() -> show(decoded));
        }).start();
    }

    private void show(Bitmap shown) {
        bitmap = shown;
        imageView.setImageBitmap(shown);
    }

    public static void rotate(SetWallpaperActivity activity, View view) {
        if (activity.bitmap != null) {
            activity.show(EditActivity.transform(activity.bitmap, 90, 1, 1));
        }
    }

    public static void setAsWallpaper(SetWallpaperActivity activity, View view) {
        // The saved WALLPAPER_TARGET value is used directly as the WallpaperManager flags.
        activity.setWallpaper(activity.config.getInt(Config.WALLPAPER_TARGET));
    }

    /** Menu items 2, 3, 4 less one are the flags for home, lock and both. */
    public static boolean onMenuItemClicked(SetWallpaperActivity activity, MenuItem item) {
        activity.setWallpaper(item.getItemId() - 1);
        return true;
    }

    private void setWallpaper(int flags) {
        if (bitmap != null) {
            new Thread(() -> {
                try {
                    // A null crop hint uses the whole bitmap. The write runs off the UI thread,
                    // and the result is set before finishing.
                    WallpaperManager.getInstance(this).setBitmap(bitmap, null, true, flags);
                    setResult(RESULT_OK);
                    runOnUiThread(this::finish);
                } catch (IOException e) {
                    // stays open to try again
                }
            }).start();
        }
    }
}
