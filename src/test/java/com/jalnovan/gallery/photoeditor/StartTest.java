package com.jalnovan.gallery.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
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
            new ProcessBuilder("cp", "-r", pictures + "/.", Environment.getExternalStorageDirectory().getPath()).start().waitFor();
        } else {
            make("Camera/a.jpg");
            make("Camera/b.png");
            make("Trips/c.mp4");
            make("Secret/.nomedia");
            make("Secret/d.jpg");
            new Config(RuntimeEnvironment.getApplication()).setFolders(Config.EXCLUDED_FOLDERS, Set.of(make("Skipped/e.jpg").getParent()));
        }
        var splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        GridView grid = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get()
                .findViewById(R.id.main_grid);
        waitFor(() -> grid.getAdapter() != null);
        String shown = "";
        for (int i = 0; i < grid.getCount(); i++) {
            shown += ((TextView) grid.getAdapter().getView(i, null, grid)).getText() + "\n";
        }
        System.out.print(shown);
        if (pictures == null) {
            assertEquals("Trips (1)\nCamera (2)\n", shown);
        }
    }
}
