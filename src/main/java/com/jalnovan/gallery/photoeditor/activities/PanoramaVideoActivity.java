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
public final class PanoramaVideoActivity extends SimpleActivity {
    public static void i(PanoramaVideoActivity a0, int a1) { }
    public static void j(PanoramaVideoActivity a0, View a1) { }
    public static void k(PanoramaVideoActivity a0, View a1) { }
    public static void l(PanoramaVideoActivity a0, View a1) { }
    public static void m(PanoramaVideoActivity a0, View a1) { }
    public static void n(PanoramaVideoActivity a0, View a1) { }
    public static void o(PanoramaVideoActivity a0, View a1) { }
}
