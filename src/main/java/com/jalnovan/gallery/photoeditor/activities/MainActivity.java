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
public final class MainActivity extends SimpleActivity {
    public static void B(MainActivity a0) { }
    public static void j(MainActivity a0) { }
    public static void k(MainActivity a0) { }
    public static void m(MainActivity a0, ArrayList a1) { }
    public static void o(cc.g_2 a0) { }
    public static void onConsentFlowDone(MainActivity a0) { }
    public static void onConsentGathered(MainActivity a0, consent.ConsentError a1) { }
    public static void onDirectoryAdapterReady(MainActivity a0, DirectoryAdapter a1) { }
    public static void onMainClick0(MainActivity a0, View a1) { }
    public static void onMainClick1(MainActivity a0, View a1) { }
    public static void onMainClick2(MainActivity a0, View a1) { }
    public static boolean onMenuItemClicked(MainActivity a0, MenuItem a1) { return false; }
    public static void p(MainActivity a0) { }
    public static void q(MainActivity a0, ArrayList a1) { }
    public static void r(MainActivity a0) { }
    public static void u(MainActivity a0) { }
    public static void x(MainActivity a0) { }
    public static void z(MainActivity a0, ArrayList a1) { }
}
