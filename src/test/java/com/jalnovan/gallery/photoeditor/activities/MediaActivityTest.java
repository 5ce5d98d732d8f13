package com.jalnovan.gallery.photoeditor.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Toolbar;

import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.TestBase;
import com.jalnovan.gallery.photoeditor.databases.GalleryDatabase;
import com.jalnovan.gallery.photoeditor.helpers.Config;
import com.jalnovan.gallery.photoeditor.models.Favorite;
import com.jalnovan.gallery.photoeditor.models.Medium;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.IntStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MediaActivityTest extends TestBase {
    private final File folder = new File(Environment.getExternalStorageDirectory(), "Camera");

    static void write(File file, int size) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[size]);
        file.setLastModified(size * 1_000_000L);
    }

    static void shows(Activity activity, String... names) throws Exception {
        GridView grid = activity.findViewById(R.id.media_grid);
        waitFor(() -> IntStream.range(0, grid.getCount()).mapToObj(i -> ((Medium) grid.getItemAtPosition(i)).name).toList().equals(List.of(names)));
    }

    static void type(Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.media_search)).setText(text);
    }

    static void menu(Activity activity, int id) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
    }

    private MediaActivity open() throws Exception {
        write(new File(folder, "b.jpg"), 3);
        write(new File(folder, "c.png"), 1);
        write(new File(folder, "a.mp4"), 2);
        Favorite favorite = new Favorite();
        favorite.fullPath = favorite.filename = favorite.parentPath = folder + "/c.png";
        Thread insert = new Thread(() -> GalleryDatabase.getInstance(RuntimeEnvironment.getApplication()).FavoritesDao().insert(favorite));
        insert.start();
        insert.join();
        return Robolectric.buildActivity(MediaActivity.class, new Intent().putExtra(SimpleActivity.PATH, folder.getPath())).setup().get();
    }

    @Test
    public void sortsNarrowsAndOpensTheViewer() throws Exception {
        var activity = open();
        shows(activity, "b.jpg", "a.mp4", "c.png");
        menu(activity, R.id.media_sort_name);
        shows(activity, "c.png", "b.jpg", "a.mp4");
        type(activity, "G");
        shows(activity, "c.png", "b.jpg");
        ((GridView) activity.findViewById(R.id.media_grid)).performItemClick(null, 0, 0);
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra(SimpleActivity.PATH).endsWith("/c.png"));
    }

    @Test
    public void favouritesFilterAndPlaceholderRescan() throws Exception {
        var activity = open();
        menu(activity, R.id.media_favorites);
        shows(activity, "c.png");
        type(activity, "b");
        waitFor(() -> activity.findViewById(R.id.media_empty).isShown());
        write(new File(folder, "b2.jpg"), 4);
        menu(activity, R.id.media_favorites);
        activity.findViewById(R.id.media_empty).performClick();
        shows(activity, "b2.jpg", "b.jpg");
    }

    @Test
    public void hideUnhideAndExclude() throws Exception {
        var activity = open();
        File nomedia = new File(folder, SimpleActivity.NOMEDIA);
        menu(activity, R.id.media_hide);
        waitFor(nomedia::exists);
        menu(activity, R.id.media_hide);
        waitFor(() -> !nomedia.exists());
        menu(activity, R.id.media_exclude);
        assertTrue(activity.isFinishing() && activity.config.getFolders(Config.EXCLUDED_FOLDERS).contains(folder.getPath()));
    }
}
