package com.jalnovan.gallery.photoeditor.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toolbar;

import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.helpers.Config;

/** Shows a 360° photo fitted to the screen's height, wrapping around as it turns by drag and by its buttons. */
public final class PanoramaPhotoActivity extends SimpleActivity {
    private static final int[] LABELS = {R.string.panorama_retry, R.string.panorama_pan, R.string.panorama_reset};

    String path;
    private Toolbar toolbar;
    private Bitmap photo;
    private float angle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View retry = MediaControls.setup(this, LABELS, i -> new PanoramaPhotoClickListener(this, i),
                new SimpleActivityVisibilityListener(this, 0), step -> turn(-step[0] * 90)).getChildAt(0);
        toolbar = setupToolbar(0, null);
        MediaControls.showBars(this, true);
        path = getIntent().getStringExtra(PATH);
        if (!MediaControls.missing(this, path)) {
            retry.callOnClick();
        }
    }

    void show(Bitmap decoded) {
        photo = decoded;
        if (photo == null) {
            toast(getString(R.string.panorama_failed));
        }
        turn(0);
    }

    /** Turns by degrees; the photo repeats sideways, so it wraps around. */
    private void turn(float degrees) {
        angle = ((angle + degrees) % 360 + 360) % 360;
        toolbar.setSubtitle(getString(R.string.panorama_angle, Math.round(angle) % 360));
        if (photo != null) {
            ImageView image = findViewById(R.id.video_image);
            BitmapShader shader = new BitmapShader(photo, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            float scale = (float) image.getHeight() / photo.getHeight();
            matrix.setScale(scale, scale);
            matrix.preTranslate(-angle / 360 * photo.getWidth(), 0);
            shader.setLocalMatrix(matrix);
            ShapeDrawable drawable = new ShapeDrawable();
            drawable.getPaint().setShader(shader);
            image.setImageDrawable(drawable);
        }
    }

    public static void i(PanoramaPhotoActivity activity, int visibility) {
        MediaControls.showBars(activity, (visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0);
    }

    public static void j(PanoramaPhotoActivity activity, View view) {
        activity.turn(activity.config.getInt(Config.PANORAMA_STEP));
    }

    public static void k(PanoramaPhotoActivity activity, View view) {
        activity.turn(-activity.angle);
    }
}
