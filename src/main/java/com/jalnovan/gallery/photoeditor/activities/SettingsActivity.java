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
public final class SettingsActivity extends SimpleActivity {
    public static void A(SettingsActivity a0, View a1) { }
    public static void B(SettingsActivity a0, View a1) { }
    public static void C(SettingsActivity a0, View a1) { }
    public static void D(SettingsActivity a0, View a1) { }
    public static void E(SettingsActivity a0, View a1) { }
    public static void F(SettingsActivity a0, View a1) { }
    public static void G(SettingsActivity a0, View a1) { }
    public static void H(SettingsActivity a0, View a1) { }
    public static void I(SettingsActivity a0, View a1) { }
    public static void J(SettingsActivity a0, View a1) { }
    public static void K(SettingsActivity a0, View a1) { }
    public static void L(SettingsActivity a0, View a1) { }
    public static void M(SettingsActivity a0, View a1) { }
    public static void N(SettingsActivity a0, View a1) { }
    public static void O(SettingsActivity a0, View a1) { }
    public static void P(SettingsActivity a0, View a1) { }
    public static void R(SettingsActivity a0, View a1) { }
    public static void S(SettingsActivity a0, View a1) { }
    public static void T(SettingsActivity a0, View a1) { }
    public static void U(SettingsActivity a0, View a1) { }
    public static void V(SettingsActivity a0, View a1) { }
    public static void W(SettingsActivity a0, View a1) { }
    public static void X(SettingsActivity a0, View a1) { }
    public static void Y(SettingsActivity a0, View a1) { }
    public static void Z(SettingsActivity a0, View a1) { }
    public static void a0(SettingsActivity a0, View a1) { }
    public static void b0(SettingsActivity a0, View a1) { }
    public static void c0(SettingsActivity a0, View a1) { }
    public static void d0(SettingsActivity a0, View a1) { }
    public static void e0(SettingsActivity a0, View a1) { }
    public static void f0(SettingsActivity a0, View a1) { }
    public static void g0(SettingsActivity a0, View a1) { }
    public static void h0(SettingsActivity a0, View a1) { }
    public static void i(SettingsActivity a0, View a1) { }
    public static void i0(SettingsActivity a0, View a1) { }
    public static void j(SettingsActivity a0, View a1) { }
    public static void j0(SettingsActivity a0, View a1) { }
    public static void k(SettingsActivity a0, View a1) { }
    public static void k0(SettingsActivity a0, View a1) { }
    public static void l(SettingsActivity a0, View a1) { }
    public static void m(SettingsActivity a0, View a1) { }
    public static void n(SettingsActivity a0, View a1) { }
    public static void o(SettingsActivity a0, View a1) { }
    public static void p(SettingsActivity a0, View a1) { }
    public static void q(SettingsActivity a0, View a1) { }
    public static void r(SettingsActivity a0, View a1) { }
    public static void runSettingsTask(SettingsActivity a0) { }
    public static void s(SettingsActivity a0, View a1) { }
    public static void t(SettingsActivity a0, View a1) { }
    public static void u(SettingsActivity a0, View a1) { }
    public static void v(SettingsActivity a0, View a1) { }
    public static void w(SettingsActivity a0, View a1) { }
    public static void x(SettingsActivity a0, View a1) { }
    public static void y(SettingsActivity a0, View a1) { }
    public static void z(SettingsActivity a0, View a1) { }
}
