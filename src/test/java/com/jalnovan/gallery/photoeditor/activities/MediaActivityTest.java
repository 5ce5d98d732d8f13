package com.jalnovan.gallery.photoeditor.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toolbar;

import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.TestBase;
import com.jalnovan.gallery.photoeditor.models.Favorite;
import com.jalnovan.gallery.photoeditor.models.Medium;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.IntStream;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MediaActivityTest extends TestBase {
    private final File root = Environment.getExternalStorageDirectory();

    void write(String path, int size) throws Exception {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[size]);
        file.setLastModified(size * 1_000_000L);
    }

    void shows(SimpleActivity activity, String... names) throws Exception {
        GridView grid = activity.findViewById(R.id.media_grid);
        waitFor(() -> IntStream.range(0, grid.getCount()).mapToObj(i -> ((Medium) grid.getItemAtPosition(i)).name).toList().equals(List.of(names)));
    }

    void type(SimpleActivity activity, String text) {
        ((TextView) activity.findViewById(R.id.media_search)).setText(text);
    }

    void menu(SimpleActivity activity, int id) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
    }

    @Test
    public void sortsFiltersRescansOpensAndHidesAFolder() throws Exception {
        write("Camera/b.jpg", 3);
        write("Camera/a.mp4", 4);
        File folder = new File(root, "Camera");
        var activity = Robolectric.buildActivity(MediaActivity.class, new Intent().putExtra(SimpleActivity.PATH, folder.getPath())).setup().get();
        menu(activity, R.id.media_sort_name);
        shows(activity, "b.jpg", "a.mp4");
        type(activity, "G");
        shows(activity, "b.jpg");
        menu(activity, R.id.media_favorites);
        waitFor(() -> activity.findViewById(R.id.media_empty).isShown());
        Favorite favorite = new Favorite();
        favorite.fullPath = favorite.filename = favorite.parentPath = folder + "/b.jpg";
        CompletableFuture.runAsync(() -> activity.db.FavoritesDao().insert(favorite)).join();
        activity.findViewById(R.id.media_empty).performClick();
        shows(activity, "b.jpg");
        ((GridView) activity.findViewById(R.id.media_grid)).performItemClick(null, 0, 0);
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra(SimpleActivity.PATH).equals(favorite.fullPath));
        File nomedia = new File(folder, SimpleActivity.NOMEDIA);
        menu(activity, R.id.media_hide);
        waitFor(nomedia::exists);
        menu(activity, R.id.media_hide);
        waitFor(() -> !nomedia.exists());
    }

    @Test
    public void searchFindsMediaAcrossFoldersAndSorts() throws Exception {
        write("DCIM/beach.jpg", 2);
        write("Pictures/sea.png", 1);
        var activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        menu(activity, R.id.media_sort_date);
        shows(activity, "beach.jpg", "sea.png");
        type(activity, "BEA");
        shows(activity, "beach.jpg");
    }
}
