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
public final class WidgetConfigureActivity extends SimpleActivity {
    public static void i(WidgetConfigureActivity a0, View a1) { }
    public static void j(WidgetConfigureActivity a0, View a1) { }
    public static void k(WidgetConfigureActivity a0, String a1) { }
    public static void l(WidgetConfigureActivity a0, View a1) { }
    public static void m(WidgetConfigureActivity a0, View a1) { }
    public static void n(WidgetConfigureActivity a0, View a1) { }
    public static void o(WidgetConfigureActivity a0, View a1) { }
}
