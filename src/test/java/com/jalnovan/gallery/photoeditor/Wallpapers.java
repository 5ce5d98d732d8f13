package com.jalnovan.gallery.photoeditor;

import android.app.WallpaperManager;
import android.graphics.*;

import org.robolectric.annotation.*;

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
