package com.jalnovan.gallery.photoeditor.activities;

import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.graphics.Bitmap;
import java.util.ArrayList;
import java.util.List;
import com.jalnovan.gallery.photoeditor.models.Medium;
import com.jalnovan.gallery.photoeditor.adapters.DirectoryAdapter;

// SKELETON: to be replaced by the real screen
public final class PanoramaPhotoActivity$checkIntent$1 {
    public static void a(PanoramaPhotoActivity a0, View a1) { }
}
