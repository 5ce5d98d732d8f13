package com.jalnovan.gallery.photoeditor.activities;

import static com.jalnovan.gallery.photoeditor.activities.MediaActivityTest.*;

import android.os.Environment;

import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.TestBase;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SearchActivityTest extends TestBase {
    @Test
    public void findsMediaAcrossFoldersByNameAndSortsThem() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        write(new File(root, "DCIM/beach.jpg"), 2);
        write(new File(root, "Pictures/sea.png"), 1);
        var activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        shows(activity, "sea.png", "beach.jpg");
        menu(activity, R.id.search_sort_date);
        shows(activity, "beach.jpg", "sea.png");
        type(activity, "BEA");
        shows(activity, "beach.jpg");
    }
}
