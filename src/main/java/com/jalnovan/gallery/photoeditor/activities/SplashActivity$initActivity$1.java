package com.jalnovan.gallery.photoeditor.activities;

import android.content.Intent;

/** Opens the folders screen and closes the splash. */
public final class SplashActivity$initActivity$1 {
    public static void a(SplashActivity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
