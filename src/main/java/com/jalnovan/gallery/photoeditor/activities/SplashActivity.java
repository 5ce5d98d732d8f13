package com.jalnovan.gallery.photoeditor.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** The launcher screen: hands over to the folders screen at once. */
public final class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runOnUiThread(new ActivityActionRunnable(this, 1));
    }

    /** Opens the folders screen and closes the splash. */
    public static void initActivity(SplashActivity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
