package com.jalnovan.gallery.photoeditor.activities;

import android.app.Activity;
import android.os.Bundle;

/** The launcher screen: hands over to the folders screen at once. */
public final class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runOnUiThread(new ActivityActionRunnable(this, 1));
    }
}
