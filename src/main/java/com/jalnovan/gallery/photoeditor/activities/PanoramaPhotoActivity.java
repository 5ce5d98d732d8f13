package com.jalnovan.gallery.photoeditor.activities;

import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;
import android.widget.ImageView;

import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.helpers.Config;

/** Shows a 360° photo fitted to the screen's height, wrapping around as it turns by drag and by its buttons. */
public final class PanoramaPhotoActivity extends PhotoVideoActivity {
    private float angle;

    @Override
    void setupControls() {
        setup(R.array.panorama_photo_buttons, i -> new PanoramaPhotoClickListener(this, i), new SwitchDispatcher(4, this),
                new SimpleActivityVisibilityListener(this, 0), step -> turn(-step[0] * 90));
    }

    @Override
    void show() {
        turn(0);
    }

    private void turn(float degrees) {
        angle = ((angle + degrees) % 360 + 360) % 360;
        toolbar.setSubtitle(getString(R.string.panorama_angle, (int) angle));
        if (bitmap != null) {
            ImageView image = findViewById(R.id.video_image);
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            float scale = (float) image.getHeight() / bitmap.getHeight();
            matrix.setScale(scale, scale);
            matrix.preTranslate(-angle / 360 * bitmap.getWidth(), 0);
            shader.setLocalMatrix(matrix);
            ShapeDrawable drawable = new ShapeDrawable();
            drawable.getPaint().setShader(shader);
            image.setImageDrawable(drawable);
        }
    }

    public static void i(PanoramaPhotoActivity activity, int visibility) {
        q(activity, visibility);
    }

    public static void j(PanoramaPhotoActivity activity, View view) {
        activity.turn(activity.config.getInt(Config.PANORAMA_STEP));
    }

    public static void k(PanoramaPhotoActivity activity, View view) {
        activity.turn(-activity.angle);
    }
}
