package com.jalnovan.gallery.photoeditor.activities;

import static java.util.concurrent.CompletableFuture.supplyAsync;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;

import android.content.*;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.jalnovan.gallery.photoeditor.TestBase;
import com.jalnovan.gallery.photoeditor.helpers.Config;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ViewPagerActivityTest extends TestBase {
    final File dir = Environment.getExternalStorageDirectory();
    ViewPagerActivity activity;

    void open(String name) throws Exception {
        activity = Robolectric.buildActivity(ViewPagerActivity.class, new Intent().putExtra(SimpleActivity.PATH, dir + "/" + name)).setup().get();
        shows(name);
    }

    void shows(String name) throws Exception {
        waitFor(() -> activity.toolbar.getTitle().equals(name));
    }

    void click(String action) {
        var found = new ArrayList<View>();
        activity.actions.findViewsWithText(found, action, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    void confirm() {
        getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void movesSavesFavouriteDateAndNameThenDeletes() throws Exception {
        new File(dir, "a.jpg").createNewFile();
        new File(dir, "b.jpg").createNewFile();
        new File(dir, "b.jpg").setLastModified(1000);
        open("b.jpg");
        click("Previous");
        shows("a.jpg");
        click("Next");
        click("Fix date");
        click("Favourite");
        for (String name : new String[]{" ", "z.jpg"}) {
            click("Rename");
            ((EditText) shadowOf(getLatestAlertDialog()).getView()).setText(name);
            confirm();
        }
        shows("z.jpg");
        assertEquals("Nothing was typed", ShadowToast.getTextOfLatestToast());
        waitFor(() -> supplyAsync(() -> activity.db.DateTakensDao().getDateTakensFromPath(dir.getPath()).stream().anyMatch(row -> row.taken == 1000)).join());
        open("z.jpg");
        assertTrue(activity.favorite.isChecked());
        click("Delete");
        confirm();
        shows("a.jpg");
        assertTrue(new File(activity.getRecycleBin(), dir + "/z.jpg").exists());
        ActivityUtils.saveBoolean(activity.config, Config.USE_RECYCLE_BIN, false);
        click("Delete");
        confirm();
        waitFor(activity::isFinishing);
        assertFalse(new File(activity.getRecycleBin(), dir + "/a.jpg").exists());
    }
}
