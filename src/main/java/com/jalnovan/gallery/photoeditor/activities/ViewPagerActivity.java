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
public final class ViewPagerActivity extends SimpleActivity {
    public static void runForMediumAt(ViewPagerActivity a, int i, Medium m) { }
    public static void C(ViewPagerActivity a0) { }
    public static void H(ViewPagerActivity a0) { }
    public static void I(ViewPagerActivity a0) { }
    public static void onActionClick0(ViewPagerActivity a0, View a1) { }
    public static void onActionClick1(ViewPagerActivity a0, View a1) { }
    public static void onActionClick10(ViewPagerActivity a0, View a1) { }
    public static void onActionClick11(ViewPagerActivity a0, View a1) { }
    public static void onActionClick12(ViewPagerActivity a0, View a1) { }
    public static void onActionClick13(ViewPagerActivity a0, View a1) { }
    public static void onActionClick2(ViewPagerActivity a0, View a1) { }
    public static void onActionClick3(ViewPagerActivity a0, View a1) { }
    public static void onActionClick4(ViewPagerActivity a0, View a1) { }
    public static void onActionClick5(ViewPagerActivity a0, View a1) { }
    public static void onActionClick6(ViewPagerActivity a0, View a1) { }
    public static void onActionClick7(ViewPagerActivity a0, View a1) { }
    public static void onActionClick8(ViewPagerActivity a0, View a1) { }
    public static void onActionClick9(ViewPagerActivity a0, View a1) { }
    public static boolean onActionLongClick0(ViewPagerActivity a0, View a1) { return false; }
    public static boolean onActionLongClick1(ViewPagerActivity a0, View a1) { return false; }
    public static boolean onActionLongClick10(ViewPagerActivity a0, View a1) { return false; }
    public static boolean onActionLongClick11(ViewPagerActivity a0, View a1) { return false; }
    public static boolean onActionLongClick12(ViewPagerActivity a0, View a1) { return false; }
    public static boolean onActionLongClick13(ViewPagerActivity a0, View a1) { return false; }
    public static boolean onActionLongClick2(ViewPagerActivity a0, View a1) { return false; }
    public static boolean onActionLongClick3(ViewPagerActivity a0, View a1) { return false; }
    public static boolean onActionLongClick4(ViewPagerActivity a0, View a1) { return false; }
    public static boolean onActionLongClick5(ViewPagerActivity a0, View a1) { return false; }
    public static boolean onActionLongClick6(ViewPagerActivity a0, View a1) { return false; }
    public static boolean onActionLongClick7(ViewPagerActivity a0, View a1) { return false; }
    public static boolean onActionLongClick8(ViewPagerActivity a0, View a1) { return false; }
    public static boolean onActionLongClick9(ViewPagerActivity a0, View a1) { return false; }
    public static void onMediumClick0(ViewPagerActivity a0, Medium a1, View a2) { }
    public static void onMediumClick1(ViewPagerActivity a0, Medium a1, View a2) { }
    public static boolean onMediumLongClick(ViewPagerActivity a0, Medium a1, View a2) { return false; }
    public static boolean onMenuItemClicked(ViewPagerActivity a0, MenuItem a1) { return false; }
    public static void q(ViewPagerActivity a0, int a1) { }
    public static void r(ViewPagerActivity a0, float a1) { }
    public static void s(ViewPagerActivity a0) { }
    public static void u(ViewPagerActivity a0, float a1) { }
}
