package com.jalnovan.gallery.photoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.TestBase;
import com.jalnovan.gallery.photoeditor.helpers.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ViewPagerActivityTest extends TestBase {
    private final File dir = new File(Environment.getExternalStorageDirectory(), "Pics");

    private File file(String name, long modified) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        file.createNewFile();
        file.setLastModified(modified);
        return file;
    }

    private static ViewPagerActivity open(File file) throws Exception {
        Intent intent = new Intent().putExtra(SimpleActivity.PATH, file.getAbsolutePath());
        ViewPagerActivity activity = Robolectric.buildActivity(ViewPagerActivity.class, intent).setup().get();
        waitFor(() -> activity.medium != null);
        return activity;
    }

    private static Button find(ViewPagerActivity activity, String word) {
        ArrayList<View> found = new ArrayList<>();
        activity.findViewById(R.id.viewer_actions).findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : (Button) found.get(0);
    }

    private static void click(ViewPagerActivity activity, String word) {
        find(activity, word).performClick();
    }

    private static String title(ViewPagerActivity activity) {
        return activity.toolbar.getTitle().toString();
    }

    private static <T> T query(Callable<T> query) {
        try {
            return Executors.newSingleThreadExecutor().submit(query).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void answerDialog(String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (text != null) {
            ((EditText) shadowOf(dialog).getView()).setText(text);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void opensOnTheTappedMediumAndMovesInTheGridOrder() throws Exception {
        file("a.jpg", 3_000_000L);
        file("c.png", 1_000_000L);
        ViewPagerActivity activity = open(file("b.jpg", 2_000_000L));
        assertEquals("b.jpg", title(activity));
        click(activity, "Next");
        assertEquals("c.png", title(activity));
        click(activity, "Next");
        assertEquals("c.png", title(activity));
        click(activity, "Previous");
        click(activity, "Previous");
        assertEquals("a.jpg", title(activity));
    }

    @Test
    public void favouritePersistsAndShowsOnReopening() throws Exception {
        File file = file("a.jpg", 1_000_000L);
        ViewPagerActivity activity = open(file);
        click(activity, "Favourite");
        waitFor(() -> query(() -> activity.db.FavoritesDao().getFavoriteRawPaths()).contains(file.getPath()));
        assertNotNull(find(open(file), "Unfavourite"));
    }

    @Test
    public void deletesToTheRecycleBinThenForGoodAndClosesWhenNoneIsLeft() throws Exception {
        File first = file("a.jpg", 2_000_000L);
        File second = file("b.jpg", 1_000_000L);
        ViewPagerActivity activity = open(first);
        click(activity, "Delete");
        answerDialog(null);
        waitFor(() -> title(activity).equals("b.jpg"));
        assertFalse(first.exists());
        assertTrue(new File(activity.getRecycleBin(), first.getPath()).exists());
        activity.config.getPrefs().edit().putBoolean(Config.USE_RECYCLE_BIN, false).putBoolean(Config.CONFIRM_DELETE, false).commit();
        click(activity, "Delete");
        waitFor(activity::isFinishing);
        assertFalse(second.exists());
        assertFalse(new File(activity.getRecycleBin(), second.getPath()).exists());
    }

    @Test
    public void renamesTheFileButRefusesAnEmptyName() throws Exception {
        File file = file("a.jpg", 1_000_000L);
        ViewPagerActivity activity = open(file);
        click(activity, "Rename");
        answerDialog(" ");
        waitFor(() -> "The name cannot be empty".equals(ShadowToast.getTextOfLatestToast()));
        click(activity, "Rename");
        answerDialog("z.jpg");
        waitFor(() -> title(activity).equals("z.jpg"));
        assertFalse(file.exists());
        assertTrue(new File(dir, "z.jpg").exists());
    }

    @Test
    public void fixDateTakenWritesTheFilesDate() throws Exception {
        ViewPagerActivity activity = open(file("a.jpg", 1_500_000_000_000L));
        click(activity, "Fix date");
        waitFor(() -> query(() -> activity.db.DateTakensDao().getDateTakensFromPath(dir.getPath())).stream().anyMatch(row -> row.taken == 1_500_000_000_000L));
    }
}
