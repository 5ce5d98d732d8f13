package com.jalnovan.gallery.photoeditor.activities;

import static java.util.concurrent.CompletableFuture.supplyAsync;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.jalnovan.gallery.photoeditor.TestBase;
import com.jalnovan.gallery.photoeditor.helpers.Config;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ViewPagerActivityTest extends TestBase {
    final File dir = Environment.getExternalStorageDirectory();

    File file(String name, long modified) throws Exception {
        File file = new File(dir, name);
        file.createNewFile();
        file.setLastModified(modified);
        return file;
    }

    static ViewPagerActivity open(File file) throws Exception {
        var activity = Robolectric.buildActivity(ViewPagerActivity.class, new Intent().putExtra(SimpleActivity.PATH, file.getPath())).setup().get();
        waitFor(() -> activity.medium != null);
        return activity;
    }

    static void click(ViewPagerActivity activity, String word) {
        var found = new ArrayList<View>();
        activity.actions.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void opensOnTheTappedMediumAndMovesInTheGridOrder() throws Exception {
        file("a.jpg", 3000);
        file("c.png", 1000);
        var activity = open(file("b.jpg", 2000));
        assertEquals("b.jpg", activity.toolbar.getTitle());
        click(activity, "Next");
        click(activity, "Next");
        assertEquals("c.png", activity.toolbar.getTitle());
        click(activity, "Previous");
        click(activity, "Previous");
        assertEquals("a.jpg", activity.toolbar.getTitle());
    }

    @Test
    public void deletesToTheRecycleBinThenForGoodThenCloses() throws Exception {
        File first = file("a.jpg", 2000);
        File second = file("b.jpg", 1000);
        var activity = open(first);
        click(activity, "Delete");
        confirm();
        waitFor(() -> activity.toolbar.getTitle().equals("b.jpg"));
        assertTrue(new File(activity.getRecycleBin(), first.getPath()).exists());
        activity.config.getPrefs().edit().putBoolean(Config.USE_RECYCLE_BIN, false).commit();
        click(activity, "Delete");
        confirm();
        waitFor(activity::isFinishing);
        assertFalse(new File(activity.getRecycleBin(), second.getPath()).exists());
    }

    @Test
    public void savesFavouriteDateAndNewNameButRefusesAnEmptyName() throws Exception {
        var activity = open(file("a.jpg", 7000));
        click(activity, "Favourite");
        click(activity, "Fix date");
        for (String name : new String[]{" ", "z.jpg"}) {
            activity.toolbar.getMenu().performIdentifierAction(8, 0);
            ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText(name);
            confirm();
        }
        File renamed = new File(dir, "z.jpg");
        waitFor(() -> supplyAsync(() -> activity.db.FavoritesDao().getFavoriteRawPaths().contains(renamed.getPath())
                && activity.db.DateTakensDao().getDateTakensFromPath(dir.getPath()).stream().anyMatch(row -> row.taken == 7000)).join());
        assertEquals("Type a name", ShadowToast.getTextOfLatestToast());
        assertTrue(open(renamed).favorite.isChecked());
    }
}
