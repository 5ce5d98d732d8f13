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
public final class EditActivity extends SimpleActivity {
    public static void onActionClick0(EditActivity a0, View a1) { }
    public static void onActionClick1(EditActivity a0, View a1) { }
    public static void onActionClick10(EditActivity a0, View a1) { }
    public static void onActionClick11(EditActivity a0, View a1) { }
    public static void onActionClick12(EditActivity a0, View a1) { }
    public static void onActionClick13(EditActivity a0, View a1) { }
    public static void onActionClick14(EditActivity a0, View a1) { }
    public static void onActionClick2(EditActivity a0, View a1) { }
    public static void onActionClick3(EditActivity a0, View a1) { }
    public static void onActionClick4(EditActivity a0, View a1) { }
    public static void onActionClick5(EditActivity a0, View a1) { }
    public static void onActionClick6(EditActivity a0, View a1) { }
    public static void onActionClick7(EditActivity a0, View a1) { }
    public static void onActionClick8(EditActivity a0, View a1) { }
    public static void onActionClick9(EditActivity a0, View a1) { }
    public static void onBitmapReady(EditActivity a0, Bitmap a1) { }
    public static boolean onImageLongClick(ImageView a0, EditActivity a1, View a2) { return false; }
    public static boolean onMenuItemClicked(EditActivity a0, MenuItem a1) { return false; }
}
