package com.jalnovan.gallery.photoeditor.activities;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.view.*;
import android.widget.*;

import com.jalnovan.gallery.photoeditor.*;
import com.jalnovan.gallery.photoeditor.models.Medium;

import java.nio.file.Files;
import java.util.concurrent.*;

import org.junit.Test;
import org.robolectric.shadows.*;

public class SettingsActivityTest extends TestBase {
    static void clickRow(View view) {
        ((View) view.getParent()).performClick();
    }

    @Test
    public void settingsPersistAndWork() throws Exception {
        var activity = setupActivity(SettingsActivity.class);
        clickRow(activity.boxes[10]); // confirm delete
        clickRow(activity.values[17]); // slideshow interval
        assertEquals("5", activity.values[17].getText());
        var worker = Executors.newSingleThreadExecutor();
        worker.submit(() -> activity.deleteMedium(new Medium(make("a.jpg"), Medium.TYPE_IMAGE))).get();
        Files.write(activity.getCacheDir().toPath().resolve("a"), new byte[9]);
        var reopened = setupActivity(SettingsActivity.class);
        assertFalse(reopened.boxes[10].isChecked());
        clickRow(reopened.values[4]); // empty recycle bin
        waitFor(() -> ShadowToast.shownToastCount() > 0 && reopened.values[3].getText().equals("9 B"));
        assertTrue(worker.submit(activity.db.MediumDao()::getDeletedMedia).get().isEmpty());
        clickRow(reopened.values[3]);
        waitFor(() -> reopened.values[3].getText().equals("0 B"));
    }

    @Test
    public void eachFolderScreenAddsAndRemoves() throws Exception {
        for (Class<? extends Activity> screen : new Class[]{ExcludedFoldersActivity.class, IncludedFoldersActivity.class, HiddenFoldersActivity.class}) {
            var activity = setupActivity(screen);
            activity.<Toolbar>findViewById(R.id.toolbar).getMenu().performIdentifierAction(R.id.folders_add, 0);
            var dialog = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) shadowOf(dialog).getView()).setText(make("a").getParent());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ViewGroup list = activity.findViewById(R.id.rows);
            waitFor(() -> list.getChildCount() == 1);
            list.getChildAt(0).performClick();
            waitFor(() -> list.getChildCount() == 0);
        }
    }
}
