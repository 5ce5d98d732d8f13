package com.jalnovan.gallery.photoeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.jalnovan.gallery.photoeditor.activities.*;
import com.jalnovan.gallery.photoeditor.helpers.Config;

import java.io.File;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** The start command (folders of -Dpictures, printed); without it, the folders screen's jobs on folders made here. */
public class StartTest extends TestBase {
    @Test
    public void start() throws Exception {
        var pictures = System.getProperty("pictures");
        var splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        File photo = null;
        if (pictures == null) {
            photo = make("Camera/a.jpg");
            make("Secret/.nomedia");
            make("Secret/b.jpg");
            Config.newInstance(splash).setFolders(Config.EXCLUDED_FOLDERS, Set.of(make("Skipped/c.jpg").getParent()));
        } else {
            new ProcessBuilder("cp", "-r", pictures + "/.", Environment.getExternalStorageDirectory().getPath()).start().waitFor();
        }
        var main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        GridView grid = main.findViewById(R.id.main_grid);
        waitFor(() -> grid.getAdapter() != null);
        var shown = "";
        for (int i = 0; i < grid.getCount(); i++) {
            shown += ((TextView) grid.getAdapter().getView(i, null, grid)).getText() + "\n";
        }
        System.out.print(shown);
        if (pictures == null) {
            assertEquals("Camera (1)\n", shown);
            grid.performItemClick(null, 0, 0);
            assertEquals(photo.getParent(), shadowOf(main).getNextStartedActivity().getStringExtra(MainActivity.PATH));
            grid.getOnItemLongClickListener().onItemLongClick(grid, null, 0, 0);
            ShadowAlertDialog.getLatestAlertDialog().getButton(-1).performClick();
            waitFor(() -> main.findViewById(R.id.main_empty).getVisibility() == View.VISIBLE);
            assertFalse(photo.exists());
        }
    }
}
