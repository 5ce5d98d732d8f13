/*
 * Shows a panoramic bitmap as a horizontally repeating shader scaled to the image view's height,
 * so turning it only shifts the shader. angle holds the current turn in degrees. Every change goes
 * through turn, which redraws once the bitmap is loaded and skips drawing before that.
 */
package com.jalnovan.gallery.photoeditor.activities;

import android.graphics.*;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;

import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.helpers.Config;

/** A 360° photo, fitted to the screen's height and turned by drag and by its buttons. */
public final class PanoramaPhotoActivity extends PhotoVideoActivity {
    float angle;

    @Override
    void setupControls() {
        setup(R.array.panorama_photo_buttons, i -> new PanoramaPhotoClickListener(this, i), new SwitchDispatcher(4, this),
                new SimpleActivityVisibilityListener(this, 0), step -> turn(-step[0] * 90));
        // Redraws after each layout pass, since the scale needs the view's real height.
        findViewById(R.id.video_image).getViewTreeObserver().addOnGlobalLayoutListener(() -> turn(0));
    }

    @Override
    void show() {
        turn(0);
    }

    void turn(float degrees) {
        // Keeps angle in [0, 360): Java's % keeps the sign, so 10 - 30 gives -20, which then
        // becomes 340.
        angle = ((angle + degrees) % 360 + 360) % 360;
        if (bitmap != null) {
            View image = findViewById(R.id.video_image);
            var shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            var matrix = new Matrix();
            float scale = (float) image.getHeight() / bitmap.getHeight();
            matrix.setScale(scale, scale);
            // Applied before the scale, so the shift is in bitmap pixels: at 90 degrees a 4000 px
            // wide bitmap moves 1000 px left, and REPEAT fills the gap.
            matrix.preTranslate(-angle / 360 * bitmap.getWidth(), 0);
            shader.setLocalMatrix(matrix);
            var drawable = new ShapeDrawable();
            drawable.getPaint().setShader(shader);
            image.setBackground(drawable);
        }
    }

    public static void onPanoramaVisibilityChange(PanoramaPhotoActivity activity, int visibility) {
        onVisibilityChange(activity, visibility);
    }

    public static void pan(PanoramaPhotoActivity activity, View view) {
        activity.turn(activity.config.getInt(Config.PANORAMA_STEP));
    }

    public static void recenter(PanoramaPhotoActivity activity, View view) {
        // Adding the negated angle brings it back to exactly 0.
        activity.turn(-activity.angle);
    }

    /** The panorama's retry: loads its photo again. */
    public static void checkIntent(PanoramaPhotoActivity activity, View view) {
        new Thread(new ActivityActionRunnable(activity, 2)).start();
    }
}
