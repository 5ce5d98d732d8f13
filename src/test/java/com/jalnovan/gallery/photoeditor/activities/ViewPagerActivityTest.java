/*
 * Drives the full-screen viewer through its action buttons: moving between files, fixing the date
 * from EXIF, favourite, rename, and delete with and without the recycle bin. The confirm and
 * answer helpers act on the latest dialog and are also used by the other screen tests. After each
 * step the test waits until the toolbar title names the file shown.
 */
package com.jalnovan.gallery.photoeditor.activities;

import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.media.ExifInterface;
import android.view.View;
import android.widget.EditText;

import com.jalnovan.gallery.photoeditor.*;
import com.jalnovan.gallery.photoeditor.helpers.Config;

import java.io.File;
import java.sql.Timestamp;
import java.util.*;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

public class ViewPagerActivityTest extends TestBase {
    ViewPagerActivity activity;

    public static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Types into the dialog's own view, which has to be an EditText, and then presses its positive
     * button.
     */
    static void answer(String text) {
        ((EditText) Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText(text);
        confirm();
    }

    void open(String path) throws Exception {
        activity = EditActivityTest.open(ViewPagerActivity.class, path).get();
        shows(new File(path).getName());
    }

    void shows(String name) throws Exception {
        waitFor(() -> activity.toolbar.getTitle().equals(name));
    }

    /**
     * findViewsWithText matches text that contains the action word, ignoring case, and the first
     * view found is clicked.
     */
    void click(String action) {
        var found = new ArrayList<View>();
        activity.actions.findViewsWithText(found, action, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void viewerActions() throws Exception {
        var folder = make("a.jpg").getParent();
        var photo = new File(EditActivityTest.image());
        var exif = new ExifInterface(photo.getPath());
        // The EXIF date differs from the file time set below, so Fix date can be seen taking the
        // date from EXIF.
        exif.setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, "2001:02:03 04:05:06");
        exif.saveAttributes();
        photo.setLastModified(1000);
        open(folder + "/a.png");
        click("Previous");
        shows("a.jpg");
        click("Next");
        click("Fix date");
        // Timestamp.valueOf reads the date in the default time zone, so taken is compared against
        // local time.
        long taken = Timestamp.valueOf("2001-02-03 04:05:06").getTime();
        waitFor(() -> activity.medium.taken == taken);
        click("Favourite");
        click("Rename");
        // A rename to a blank name shows the toast checked further down, and the name stays as it
        // was.
        answer(" ");
        click("Rename");
        answer("z.jpg");
        shows("z.jpg");
        assertEquals("Nothing was typed", ShadowToast.getTextOfLatestToast());
        // Opening z.jpg anew still shows it as a favourite with the fixed date, so both survive
        // the rename.
        open(folder + "/z.jpg");
        assertTrue(activity.favorite.isChecked());
        assertEquals(taken, activity.medium.taken);
        click("Delete");
        confirm();
        shows("a.jpg");
        // With the recycle bin on, a deleted file moves there under its full path, and the viewer
        // moves on to a.jpg.
        assertTrue(new File(activity.getRecycleBin(), folder + "/z.jpg").exists());
        ActivityUtils.saveBoolean(activity.config, Config.USE_RECYCLE_BIN, false);
        // With the recycle bin off, deleting the last file closes the viewer and puts nothing in
        // the bin.
        click("Delete");
        confirm();
        waitFor(activity::isFinishing);
        assertFalse(new File(activity.getRecycleBin(), folder + "/a.jpg").exists());
    }
}
