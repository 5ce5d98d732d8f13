package com.jalnovan.gallery.photoeditor.activities;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.*;
import android.view.ViewGroup;
import android.widget.*;

import com.jalnovan.gallery.photoeditor.*;
import com.jalnovan.gallery.photoeditor.models.Medium;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.*;

import org.junit.Test;
import org.robolectric.shadows.*;

public class SettingsActivityTest extends TestBase {
    // rows: 10 confirm delete, 33 clear cache, 34 empty recycle bin, 41 toolbar colour, 42 slideshow interval
    static ViewGroup row(Activity activity, int index) {
        return (ViewGroup) activity.<ViewGroup>findViewById(R.id.rows).getChildAt(index);
    }

    static TextView shown(Activity activity, int index) {
        return (TextView) row(activity, index).getChildAt(1);
    }

    @Test
    public void settingsStayAndChangeWhatTheAppDoes() throws Exception {
        SettingsActivity activity = setupActivity(SettingsActivity.class);
        row(activity, 10).performClick();
        for (String value : new String[]{"5", "10", "2", "3"}) {
            row(activity, 42).performClick();
            assertEquals(value, shown(activity, 42).getText());
        }
        File photo = new File(Environment.getExternalStorageDirectory(), "a.jpg");
        photo.createNewFile();
        ExecutorService background = Executors.newSingleThreadExecutor();
        background.submit(() -> activity.deleteMedium(new Medium(photo, Medium.TYPE_IMAGE))).get();
        Files.write(new File(activity.getCacheDir(), "a").toPath(), new byte[3000]);
        SettingsActivity reopened = setupActivity(SettingsActivity.class);
        assertFalse(((CheckBox) shown(reopened, 10)).isChecked());
        assertEquals("#3F51B5", shown(reopened, 41).getText());
        row(reopened, 34).performClick();
        waitFor(() -> "Recycle bin emptied".equals(ShadowToast.getTextOfLatestToast()) && shown(reopened, 33).getText().equals("3.0 kB"));
        assertEquals(0, activity.getRecycleBin().list().length);
        assertTrue(background.submit(activity.db.MediumDao()::getDeletedMedia).get().isEmpty());
        row(reopened, 33).performClick();
        waitFor(() -> activity.getCacheDir().list().length == 0 && shown(reopened, 33).getText().equals("0 B"));
    }

    static void menu(Activity activity, int item) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(item, 0);
    }

    static void add(Activity activity, String path) {
        menu(activity, R.id.folders_add);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(path);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachFolderScreenAddsAndRemoves() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "a");
        folder.mkdir();
        for (Class<? extends Activity> screen : new Class[]{ExcludedFoldersActivity.class, IncludedFoldersActivity.class, HiddenFoldersActivity.class}) {
            Activity activity = setupActivity(screen);
            ViewGroup list = activity.findViewById(R.id.rows);
            add(activity, " ");
            assertEquals("Type a folder path", ShadowToast.getTextOfLatestToast());
            add(activity, folder.getPath());
            Activity reopened = setupActivity(screen);
            ViewGroup shownAgain = reopened.findViewById(R.id.rows);
            waitFor(() -> shownAgain.getChildCount() == 1 && list.getChildCount() == 1);
            list.getChildAt(0).performClick();
            waitFor(() -> list.getChildCount() == 0 && folder.list().length == 0);
            menu(reopened, R.id.folders_remove_all);
            waitFor(() -> shownAgain.getChildCount() == 0);
        }
    }
}
