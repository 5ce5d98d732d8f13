package com.jalnovan.gallery.photoeditor.activities;

import android.content.Intent;
import android.os.Environment;
import android.widget.*;

import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.TestBase;
import com.jalnovan.gallery.photoeditor.models.Favorite;
import com.jalnovan.gallery.photoeditor.models.Medium;

import java.io.File;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.IntStream;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MediaActivityTest extends TestBase {
    void shows(SimpleActivity activity, String... names) throws Exception {
        GridView grid = activity.findViewById(R.id.media_grid);
        waitFor(() -> IntStream.range(0, grid.getCount()).mapToObj(i -> ((Medium) grid.getItemAtPosition(i)).name).toList().equals(List.of(names)));
    }

    @Test
    public void mediaScreens() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File folder = new File(root, "Camera");
        for (String path : List.of("Pictures/sea.png", "Camera/b.jpg", "Camera/a.mp4")) {
            new File(root, path).getParentFile().mkdirs();
            new File(root, path).createNewFile();
        }
        new File(folder, "b.jpg").setLastModified(0);
        var search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((TextView) search.findViewById(R.id.media_search)).setText("A");
        shows(search, "sea.png", "a.mp4");
        Favorite favorite = new Favorite();
        favorite.fullPath = favorite.filename = favorite.parentPath = folder + "/b.jpg";
        CompletableFuture.runAsync(() -> search.db.FavoritesDao().insert(favorite)).join();
        var media = Robolectric.buildActivity(MediaActivity.class, new Intent().putExtra(SimpleActivity.PATH, folder.getPath())).setup().get();
        var menu = ((Toolbar) media.findViewById(R.id.toolbar)).getMenu();
        // ids: 0 sort by name, 3 favourites, 4 hide
        menu.performIdentifierAction(0, 0);
        shows(media, "b.jpg", "a.mp4");
        menu.performIdentifierAction(3, 0);
        shows(media, "b.jpg");
        File nomedia = new File(folder, ".nomedia");
        menu.performIdentifierAction(4, 0);
        waitFor(nomedia::exists);
        menu.performIdentifierAction(4, 0);
        waitFor(() -> !nomedia.exists());
    }
}
