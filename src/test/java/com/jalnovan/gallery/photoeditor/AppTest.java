/*
 * Checks app startup and the gallery database under Robolectric. restart resets the fingerprint
 * hardware flag and the two singletons, then runs onCreate again. openOver plants a table in
 * gallery.db before Room opens it, then runs the database work off the main thread.
 */
package com.jalnovan.gallery.photoeditor;

import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;
import android.hardware.fingerprint.FingerprintManager;

import com.jalnovan.gallery.photoeditor.databases.GalleryDatabase;
import com.jalnovan.gallery.photoeditor.models.Widget;

import imageloader.ImageLoader;

import java.util.concurrent.*;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

public class AppTest extends TestBase {
    private final App app = (App) RuntimeEnvironment.getApplication();

    private void restart(boolean hardware) {
        ((ShadowFingerprintManager) Shadow.extract(app.getSystemService(FingerprintManager.class))).setIsHardwareDetected(hardware);
        ImageLoader.instance = null;
        fingerprint.FingerprintManager.INSTANCE.module = null;
        app.onCreate();
    }

    @Test
    public void startInstallsTheFingerprintModuleOnlyWithHardwareAndTheImageLoaderOnce() {
        restart(false);
        assertNull(fingerprint.FingerprintManager.INSTANCE.module);
        restart(true);
        assertNotNull(fingerprint.FingerprintManager.INSTANCE.module);
        assertNotNull(ImageLoader.instance);
        // ImageLoader.instance is still set from the previous start, so a second onCreate throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, app::onCreate);
    }

    /** Room validates a database file that already holds tables when it first opens it. */
    private void openOver(String existingTable, Callable<Object> work) throws Exception {
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("gallery.db"), null).execSQL(existingTable);
        // Room rejects queries on the main thread, so the work runs on its own thread; get waits
        // for it and rethrows any failure, so a failed assertion inside still fails the test.
        Executors.newSingleThreadExecutor().submit(work).get();
    }

    @Test
    public void databaseCreatesItsTablesValidatesAndClears() throws Exception {
        openOver("CREATE TABLE other (a INTEGER)", () -> {
            GalleryDatabase db = GalleryDatabase.getInstance(app);
            Widget widget = new Widget();
            widget.folderPath = "/a";
            db.WidgetsDao().insertOrUpdate(widget);
            // The Widget has a null id and only folderPath set, so the insert adds exactly one
            // row.
            assertEquals(1, db.query("SELECT * FROM widgets", null).getCount());
            db.clearAllTables();
            assertEquals(0, db.query("SELECT * FROM widgets", null).getCount());
            return null;
        });
    }

    @Test
    public void aTableWithOtherColumnsFailsValidationByName() throws Exception {
        // This favorites table lacks columns Room expects, so validation fails, and its message
        // must name the table as ": favorites(".
        openOver("CREATE TABLE favorites (id INTEGER PRIMARY KEY AUTOINCREMENT, full_path TEXT NOT NULL)", () -> {
            Exception e = assertThrows(IllegalStateException.class, () -> GalleryDatabase.getInstance(app).query("SELECT * FROM widgets", null));
            assertTrue(e.getMessage(), e.getMessage().contains(": favorites("));
            return null;
        });
    }
}
