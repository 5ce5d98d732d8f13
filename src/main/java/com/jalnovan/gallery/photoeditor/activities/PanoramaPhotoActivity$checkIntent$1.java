package com.jalnovan.gallery.photoeditor.activities;

import android.graphics.Bitmap;
import android.view.View;

/** The panorama's retry: decodes the photo again in the background and hands it to the screen. */
public final class PanoramaPhotoActivity$checkIntent$1 {
    public static void a(PanoramaPhotoActivity activity, View view) {
        new Thread(() -> {
            Bitmap photo = SimpleActivity.decodeSampled(activity.path, 4096);
            activity.runOnUiThread(() -> activity.show(photo));
        }).start();
    }
}
