package com.jalnovan.gallery.photoeditor.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.*;
import android.view.ViewGroup;
import android.widget.*;

import com.jalnovan.gallery.photoeditor.*;
import com.jalnovan.gallery.photoeditor.helpers.Config;
import com.jalnovan.gallery.photoeditor.models.Medium;

import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.*;

public class SettingsActivityTest extends TestBase {
    // rows: 10 confirm delete, 33 clear cache, 34 empty recycle bin, 42 slideshow interval
    static ViewGroup row(SettingsActivity activity, int index) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.settings_holder)).getChildAt(index);
    }

    static TextView shown(SettingsActivity activity, int index) {
        return (TextView) row(activity, index).getChildAt(1);
    }

    static SettingsActivity open() {
        return Robolectric.setupActivity(SettingsActivity.class);
    }

    static void menu(SimpleActivity activity, int item) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(item, 0);
    }

    static void ok() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void add(SimpleActivity activity, String path) {
        menu(activity, R.id.folders_add);
        ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText(path);
        ok();
    }

    @Test
    public void emptyingTheRecycleBinAsksUnlessConfirmDeleteIsOff() throws Exception {
        SettingsActivity activity = open();
        File photo = new File(Environment.getExternalStorageDirectory(), "a.jpg");
        photo.createNewFile();
        Executors.newSingleThreadExecutor().submit(() -> activity.deleteMedium(new Medium(photo, Medium.TYPE_IMAGE))).get();
        row(activity, 34).performClick();
        ok();
        waitFor(() -> "Recycle bin emptied".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of(), Executors.newSingleThreadExecutor().submit(activity.db.MediumDao()::getDeletedMedia).get());
        row(activity, 10).performClick();
        SettingsActivity reopened = open();
        assertFalse(((CheckBox) shown(reopened, 10)).isChecked());
        File binned = new File(activity.getRecycleBin(), "b.jpg");
        binned.createNewFile();
        row(reopened, 34).performClick();
        waitFor(() -> !binned.exists());
    }

    @Test
    public void aChoiceCyclesThroughItsValues() {
        SettingsActivity activity = open();
        for (String value : new String[]{"5", "10", "2", "3"}) {
            row(activity, 42).performClick();
            assertEquals(value, shown(open(), 42).getText());
        }
    }

    @Test
    public void clearCacheShowsItsSizeAndEmptiesIt() throws Exception {
        Files.write(new File(open().getCacheDir(), "a").toPath(), new byte[3000]);
        SettingsActivity activity = open();
        waitFor(() -> shown(activity, 33).getText().equals("3.0 kB"));
        row(activity, 33).performClick();
        waitFor(() -> activity.getCacheDir().list().length == 0 && shown(activity, 33).getText().equals("0 B"));
    }

    @Test
    public void excludedAndIncludedFoldersAreAddedAndRemoved() {
        for (SimpleActivity activity : new SimpleActivity[]{Robolectric.setupActivity(ExcludedFoldersActivity.class),
                Robolectric.setupActivity(IncludedFoldersActivity.class)}) {
            String key = activity instanceof ExcludedFoldersActivity ? Config.EXCLUDED_FOLDERS : Config.INCLUDED_FOLDERS;
            add(activity, " ");
            assertEquals("Type a folder path", ShadowToast.getTextOfLatestToast());
            add(activity, "/b");
            add(activity, "/a");
            ListView list = activity.findViewById(R.id.folders_list);
            list.performItemClick(null, 0, 0);
            assertEquals(Set.of("/b"), activity.config.getFolders(key));
            menu(activity, R.id.folders_remove_all);
            assertEquals(0, list.getCount() + activity.config.getFolders(key).size());
        }
    }

    @Test
    public void hiddenFoldersAreHiddenFoundAndUnhidden() throws Exception {
        File nomedia = new File(Environment.getExternalStorageDirectory(), "a/.nomedia");
        nomedia.getParentFile().mkdirs();
        HiddenFoldersActivity activity = Robolectric.setupActivity(HiddenFoldersActivity.class);
        ListView list = activity.findViewById(R.id.folders_list);
        add(activity, nomedia.getParent());
        waitFor(() -> list.getCount() == 1 && nomedia.exists());
        list.performItemClick(null, 0, 0);
        waitFor(() -> list.getCount() == 0 && !nomedia.exists());
    }
}
