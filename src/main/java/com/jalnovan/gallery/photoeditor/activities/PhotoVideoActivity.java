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
public class PhotoVideoActivity extends SimpleActivity {
    public void setMIsVideo(boolean v) { }
    public static void i(PhotoVideoActivity a0, View a1) { }
    public static void j(PhotoVideoActivity a0, View a1) { }
    public static void k(PhotoVideoActivity a0, float a1) { }
    public static void l(PhotoVideoActivity a0, View a1) { }
    public static void m(PhotoVideoActivity a0, View a1) { }
    public static boolean onMenuItemClicked(PhotoVideoActivity a0, MenuItem a1) { return false; }
    public static void onPathReady(PhotoVideoActivity a0, String a1) { }
    public static void p(PhotoVideoActivity a0) { }
    public static void q(PhotoVideoActivity a0, int a1) { }
    public static void r(PhotoVideoActivity a0, View a1) { }
}
