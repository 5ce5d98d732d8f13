package com.jalnovan.gallery.photoeditor;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The host's wallpaper service, as Robolectric 4.18.1's own fails at SDK 35: it keeps the last wallpaper set. */
@Implements(WallpaperManager.class)
public class Wallpapers {
    public static Bitmap set;

    @Implementation
    protected int setBitmap(Bitmap bitmap, Rect crop, boolean backup, int which) {
        set = bitmap;
        return 1;
    }
}
