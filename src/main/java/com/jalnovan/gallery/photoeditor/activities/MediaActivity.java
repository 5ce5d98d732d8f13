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
public final class MediaActivity extends SimpleActivity {
    public static void i(MediaActivity a0, View a1) { }
    public static void j(MediaActivity a0) { }
    public static void k(MediaActivity a0) { }
    public static void l(MediaActivity a0) { }
    public static void m(MediaActivity a0) { }
    public static void onMediaListReady(MediaActivity a0, List a1) { }
    public static boolean p(MediaActivity a0, MenuItem a1) { return false; }
}
