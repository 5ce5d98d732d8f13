/*
 * Checks the settings rows and the three folder list screens. A row is driven by clicking the
 * parent of its value view or checkbox. Settings are read back through a second SettingsActivity.
 * A medium is sent to the recycle bin and 9 bytes are put in the cache beforehand, so emptying the
 * bin and clearing the cache can be seen.
 */
package com.jalnovan.gallery.photoeditor.activities;

import static java.util.concurrent.CompletableFuture.runAsync;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.setupActivity;

import android.view.*;

import com.jalnovan.gallery.photoeditor.*;
import com.jalnovan.gallery.photoeditor.models.Medium;

import java.nio.file.*;
import java.util.List;

import org.junit.*;
import org.robolectric.shadows.ShadowToast;

public class SettingsActivityTest extends TestBase {
    /**
     * A value view sits inside its row, and the click listener is on the row, so the parent is
     * clicked.
     */
    static void clickRow(View value) {
        ((View) value.getParent()).performClick();
    }

    @Test
    public void settingsAndFolderScreens() throws Exception {
        var activity = setupActivity(SettingsActivity.class);
        clickRow(activity.boxes[10]); // confirm delete
        // Clicking the slideshow interval row sets it to 5.
        clickRow(activity.values[17]); // slideshow interval
        assertEquals("5", activity.values[17].getText());
        var medium = new Medium(make("a.jpg"), Medium.TYPE_IMAGE);
        // Deletes the medium off the main thread; the file stays gone after the recycle bin is
        // emptied.
        runAsync(() -> activity.deleteMedium(medium)).join();
        Files.write(activity.getCacheDir().toPath().resolve("a"), new byte[9]);
        var reopened = setupActivity(SettingsActivity.class);
        clickRow(reopened.values[4]); // empty recycle bin
        // The reopened screen has to show the toast from emptying the bin and a cache size of 9 B,
        // the 9 bytes written above.
        waitFor(() -> ShadowToast.shownToastCount() > 0 && reopened.values[3].getText().equals("9 B"));
        assertFalse(Files.exists(Path.of(medium.path)));
        // Clicking the cache row clears the cache, so its size drops to 0 B.
        clickRow(reopened.values[3]);
        waitFor(() -> reopened.values[3].getText().equals("0 B"));
        // Each folder screen adds a folder typed into its dialog as one row; clicking that row
        // removes it again.
        for (var screen : List.of(ExcludedFoldersActivity.class, IncludedFoldersActivity.class, HiddenFoldersActivity.class)) {
            var folders = setupActivity(screen);
            EditActivityTest.menu(folders, R.id.folders_add);
            ViewPagerActivityTest.answer(make("a").getParent());
            ViewGroup list = folders.findViewById(R.id.rows);
            waitFor(() -> list.getChildCount() == 1);
            list.getChildAt(0).performClick();
            waitFor(() -> list.getChildCount() == 0);
        }
    }
}
