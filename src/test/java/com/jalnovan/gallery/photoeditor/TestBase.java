/*
 * Base for the Robolectric tests. After each test it clears the static image loader, fingerprint
 * module and database. It also offers helpers that create files in external storage and that wait
 * on work screens hand back to the main looper.
 */
package com.jalnovan.gallery.photoeditor;

import static org.robolectric.Shadows.shadowOf;

import android.os.*;

import com.jalnovan.gallery.photoeditor.databases.GalleryDatabase;

import fingerprint.FingerprintManager;

import imageloader.ImageLoader;

import java.io.File;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Robolectric makes a new App for each test while static fields stay: they are cleared here. */
@RunWith(RobolectricTestRunner.class)
public abstract class TestBase {
    @After
    public void clearProcessState() throws Exception {
        ImageLoader.instance = null;
        FingerprintManager.INSTANCE.module = null;
        // The database field is private, so reflection reads it, closes the database and sets the
        // field to null, letting the next test open a fresh one.
        Field db = GalleryDatabase.class.getDeclaredField("db");
        db.setAccessible(true);
        GalleryDatabase database = (GalleryDatabase) db.get(null);
        if (database != null) {
            database.close();
            db.set(null, null);
        }
    }

    public static File make(String path) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    /** Runs the main looper until the background work that a screen started has handed back. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds with a 10 ms sleep each, so about five seconds plus idle time pass
        // before it fails.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }
}
