package com.jalnovan.gallery.photoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toolbar;

import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.TestBase;
import com.jalnovan.gallery.photoeditor.helpers.Config;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PanoramaActivityTest extends TestBase {
    private static <T extends SimpleActivity> T open(Class<T> screen, String path) {
        return Robolectric.buildActivity(screen, new Intent().putExtra(SimpleActivity.PATH, path)).setup().get();
    }

    @Test
    public void aPanoramaPansAroundAndResets() throws Exception {
        PanoramaPhotoActivity activity = open(PanoramaPhotoActivity.class, PhotoVideoActivityTest.picture("wide.png").getPath());
        activity.config.setInt(Config.PANORAMA_STEP, 90);
        waitFor(() -> ((ImageView) activity.findViewById(R.id.video_image)).getDrawable() != null);
        ViewGroup buttons = activity.findViewById(R.id.video_buttons);
        for (int i = 0; i < 5; i++) {
            buttons.getChildAt(1).performClick();
        }
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("90°", toolbar.getSubtitle());
        buttons.getChildAt(2).performClick();
        assertEquals("0°", toolbar.getSubtitle());
    }

    @Test
    public void aMissingFileClosesWithAMessage() {
        assertTrue(open(PanoramaPhotoActivity.class, "/none.jpg").isFinishing());
        assertTrue(open(PanoramaVideoActivity.class, "/none.mp4").isFinishing());
        assertEquals("The file cannot be opened", ShadowToast.getTextOfLatestToast());
    }
}
