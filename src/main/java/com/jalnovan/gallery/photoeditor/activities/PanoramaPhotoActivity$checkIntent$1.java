package com.jalnovan.gallery.photoeditor.activities;

import android.view.View;

/** The panorama's retry: loads its photo again. */
public final class PanoramaPhotoActivity$checkIntent$1 {
    public static void a(PanoramaPhotoActivity activity, View view) {
        new Thread(new ActivityActionRunnable(activity, 2)).start();
    }
}
