/*
 * Checks that searching, sorting, the favourites filter and hiding a folder change which media the
 * media screens list, and in what order. Files are made on disk and a favourite is stored in the
 * database before the screens are opened.
 */
package com.jalnovan.gallery.photoeditor.activities;

import static com.jalnovan.gallery.photoeditor.activities.EditActivityTest.*;

import com.jalnovan.gallery.photoeditor.*;
import com.jalnovan.gallery.photoeditor.models.Favorite;

import java.io.File;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.IntStream;

import org.junit.*;

public class MediaActivityTest extends TestBase {
    /**
     * Waits until the adapter lists exactly these names in this order.
     */
    static void shows(MediaActivity.MediaAdapter adapter, String... names) throws Exception {
        waitFor(() -> IntStream.range(0, adapter.getCount()).mapToObj(i -> adapter.getItem(i).name).toList().equals(List.of(names)));
    }

    @Test
    public void mediaScreens() throws Exception {
        make("Pictures/sea.png");
        make("Camera/a.mp4");
        var photo = make("Camera/b.jpg");
        // A time of 0 makes b.jpg older than the other files.
        photo.setLastModified(0);
        var search = open(SearchActivity.class, "").get();
        // Searching for A finds sea.png and a.mp4 but not b.jpg, so the match ignores case.
        search.field.setText("A");
        shows(search.adapter, "sea.png", "a.mp4");
        var favorite = new Favorite();
        favorite.fullPath = favorite.filename = favorite.parentPath = photo.getPath();
        CompletableFuture.runAsync(() -> search.db.FavoritesDao().insert(favorite)).join();
        var media = open(MediaActivity.class, photo.getParent()).get();
        // Item 0 puts the old b.jpg before a.mp4; item 3 then leaves only b.jpg, the one stored as
        // a favourite.
        menu(media, 0);
        shows(media.adapter, "b.jpg", "a.mp4");
        menu(media, 3);
        shows(media.adapter, "b.jpg");
        var nomedia = new File(photo.getParent(), ".nomedia");
        // Item 4 adds a .nomedia file to the folder, and choosing it again removes that file.
        menu(media, 4);
        waitFor(nomedia::exists);
        menu(media, 4);
        waitFor(() -> !nomedia.exists());
    }
}
