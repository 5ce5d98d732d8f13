package com.jalnovan.gallery.photoeditor.activities;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.helpers.Config;

import java.io.IOException;

/** Sets an image, turned as wished, as the wallpaper of the home screen, the lock screen or both. */
public final class SetWallpaperActivity extends SimpleActivity {
    ImageView imageView;
    Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageView = EditActivity.setup(this, R.menu.menu_set_wallpaper, new SwitchDispatcher(6, this), R.array.set_wallpaper_buttons, mode -> new SimpleActivityClickListener(this, mode));
        new Thread(() -> {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            Bitmap decoded = decodeSampled(EditActivity.pathOf(this), Math.max(metrics.widthPixels, metrics.heightPixels));
            runOnUiThread(() -> show(decoded));
        }).start();
    }

    private void show(Bitmap shown) {
        bitmap = shown;
        imageView.setImageBitmap(shown);
    }

    /** Rotates the image a quarter turn to the right. */
    public static void j(SetWallpaperActivity activity, View view) {
        if (activity.bitmap != null) {
            activity.show(EditActivity.rotate(activity.bitmap, true));
        }
    }

    /** Sets the wallpaper on the screens that the settings name. */
    public static void k(SetWallpaperActivity activity, View view) {
        activity.setWallpaper(activity.config.getInt(Config.WALLPAPER_TARGET));
    }

    public static boolean onMenuItemClicked(SetWallpaperActivity activity, MenuItem item) {
        int id = item.getItemId();
        activity.setWallpaper(id == R.id.set_wallpaper_home ? WallpaperManager.FLAG_SYSTEM
                : id == R.id.set_wallpaper_lock ? WallpaperManager.FLAG_LOCK : WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);
        return true;
    }

    private void setWallpaper(int flags) {
        if (bitmap != null) {
            new Thread(() -> {
                try {
                    WallpaperManager.getInstance(this).setBitmap(bitmap, null, true, flags);
                    setResult(RESULT_OK);
                    runOnUiThread(this::finish);
                } catch (IOException e) {
                    runOnUiThread(() -> toast(getString(R.string.set_wallpaper_failed)));
                }
            }).start();
        }
    }
}
