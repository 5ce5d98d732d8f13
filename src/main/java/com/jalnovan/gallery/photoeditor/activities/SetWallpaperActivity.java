package com.jalnovan.gallery.photoeditor.activities;

import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.graphics.Bitmap;
import java.util.ArrayList;
import java.util.List;
import com.jalnovan.gallery.photoeditor.models.Medium;
import com.jalnovan.gallery.photoeditor.adapters.DirectoryAdapter;

// SKELETON: to be replaced by the real screen
public final class SetWallpaperActivity extends SimpleActivity {
    public static void j(SetWallpaperActivity a0, View a1) { }
    public static void k(SetWallpaperActivity a0, View a1) { }
    public static boolean onMenuItemClicked(SetWallpaperActivity a0, MenuItem a1) { return false; }
}
