package com.jalnovan.gallery.photoeditor.activities;

import android.os.Bundle;

/** The launcher screen: hands over to the folders screen at once. */
public final class SplashActivity extends g.o_2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runOnUiThread(new ActivityActionRunnable(this, 1));
    }
}
