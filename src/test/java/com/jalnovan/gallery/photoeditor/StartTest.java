/*
 * Opens the splash screen, follows it to the folders screen and prints each folder label the grid
 * shows. With no pictures property, it builds its own files and checks four things: only the
 * visible folder appears, clicking it opens that folder, deleting it empties the screen, and a new
 * folder shows after resume.
 */
package com.jalnovan.gallery.photoeditor;

import static org.junit.Assert.*;

import android.os.Environment;
import android.view.View;
import android.widget.*;

import com.jalnovan.gallery.photoeditor.activities.*;
import com.jalnovan.gallery.photoeditor.helpers.Config;

import java.util.Set;

import org.junit.*;
import org.robolectric.*;

/** The README's start command; without -Dpictures, a check of the folders screen. */
public class StartTest extends TestBase {
    @Test
    public void start() throws Exception {
        var pictures = System.getProperty("pictures");
        var splash = Robolectric.setupActivity(SplashActivity.class);
        // Secret holds a .nomedia file and Skipped is put in EXCLUDED_FOLDERS, so only Camera
        // should be listed.
        var photo = pictures == null ? make("Camera/a.jpg") : null;
        if (photo != null) {
            make("Secret/.nomedia");
            make("Secret/b.jpg");
            Config.newInstance(splash).setFolders(Config.EXCLUDED_FOLDERS, Set.of(make("Skipped/c.jpg").getParent()));
        } else {
            // Copies the contents of the given folder into external storage and waits for cp to
            // finish before the screen scans.
            new ProcessBuilder("cp", "-r", pictures + "/.", Environment.getExternalStorageDirectory().getPath()).start().waitFor();
        }
        var screen = Robolectric.buildActivity(MainActivity.class, Shadows.shadowOf(splash).getNextStartedActivity()).setup();
        var main = screen.get();
        GridView grid = main.findViewById(R.id.main_grid);
        waitFor(() -> grid.getAdapter() != null);
        var shown = "";
        for (int i = 0; i < grid.getCount(); i++) {
            shown += ((TextView) grid.getAdapter().getView(i, null, grid)).getText() + "\n";
        }
        System.out.print(shown);
        if (photo != null) {
            assertEquals("Camera (1)\n", shown);
            grid.performItemClick(null, 0, 0);
            assertEquals(photo.getParent(), Shadows.shadowOf(main).getNextStartedActivity().getStringExtra(MainActivity.PATH));
            grid.getOnItemLongClickListener().onItemLongClick(grid, null, 0, 0);
            ViewPagerActivityTest.confirm();
            waitFor(() -> main.findViewById(R.id.main_empty).getVisibility() == View.VISIBLE);
            // This folder is created after the deletion; pausing and resuming the screen must load
            // it and show it.
            make("Old/d.jpg").getParentFile().setLastModified(0);
            screen.pause().resume();
            waitFor(() -> grid.getCount() == 1);
        }
    }
}
