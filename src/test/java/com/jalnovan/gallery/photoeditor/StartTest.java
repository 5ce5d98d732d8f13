package com.jalnovan.gallery.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.jalnovan.gallery.photoeditor.activities.MainActivity;
import com.jalnovan.gallery.photoeditor.activities.SplashActivity;
import com.jalnovan.gallery.photoeditor.helpers.Config;

import java.io.File;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app and prints the folders it shows; -Dpictures=DIR fills the storage. */
public class StartTest extends TestBase {
    public static File make(String path) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    @Test
    public void startShowsTheFoldersOfTheStorage() throws Exception {
        String pictures = System.getProperty("pictures");
        if (pictures != null) {
            new ProcessBuilder("cp", "-r", pictures + "/.", Environment.getExternalStorageDirectory().getPath()).inheritIO().start().waitFor();
        } else {
            make("Camera/a.jpg");
            make("Camera/b.png");
            make("Trips/c.mp4");
            make("Secret/.nomedia");
            make("Secret/d.jpg");
            Config.newInstance(RuntimeEnvironment.getApplication()).setFolders(Config.EXCLUDED_FOLDERS, Set.of(make("Skipped/e.jpg").getParent()));
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        GridView grid = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get()
                .findViewById(R.id.main_grid);
        waitFor(() -> grid.getAdapter() != null);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < grid.getCount(); i++) {
            shown.append(((TextView) ((ViewGroup) grid.getAdapter().getView(i, null, grid)).getChildAt(1)).getText()).append('\n');
        }
        System.out.print(shown);
        if (pictures == null) {
            assertEquals("Trips (1)\nCamera (2)\n", shown.toString());
        }
    }
}
