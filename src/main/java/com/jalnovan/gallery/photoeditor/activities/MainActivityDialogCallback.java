package com.jalnovan.gallery.photoeditor.activities;

/**
 * Holds no state and hands the result straight to a static handler on MainActivity.
 */
public final class MainActivityDialogCallback implements cc.a_2 {

    @Override
    public final void a(cc.g_2 result) {
        MainActivity.o(result);
    }
}
