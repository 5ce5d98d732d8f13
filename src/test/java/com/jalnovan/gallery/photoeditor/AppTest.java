package com.jalnovan.gallery.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.hardware.fingerprint.FingerprintManager;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.jalnovan.gallery.photoeditor.databases.GalleryDatabase;
import com.jalnovan.gallery.photoeditor.models.Widget;

import imageloader.ImageLoader;

import java.util.concurrent.Executors;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

public class AppTest extends TestBase {
    private App restart(boolean hardware) {
        App app = (App) RuntimeEnvironment.getApplication();
        ((ShadowFingerprintManager) Shadow.extract(app.getSystemService(FingerprintManager.class))).setIsHardwareDetected(hardware);
        ImageLoader.instance = null;
        fingerprint.FingerprintManager.INSTANCE.module = null;
        app.onCreate();
        return app;
    }

    @Test
    public void startInstallsTheFingerprintModuleOnlyWithHardwareAndTheImageLoaderOnce() {
        restart(false);
        assertNull(fingerprint.FingerprintManager.INSTANCE.module);
        App app = restart(true);
        assertNotNull(fingerprint.FingerprintManager.INSTANCE.module);
        assertNotNull(ImageLoader.instance);
        assertThrows(IllegalStateException.class, app::onCreate);
    }

    @Test
    public void databaseCreatesValidatesAndClearsItsTables() throws Exception {
        GalleryDatabase db = GalleryDatabase.getInstance(RuntimeEnvironment.getApplication());
        Executors.newSingleThreadExecutor().submit(() -> {
            Widget widget = new Widget();
            widget.widgetId = 3;
            widget.folderPath = "/a";
            db.WidgetsDao().insertOrUpdate(widget);
            assertEquals(1, db.WidgetsDao().getWidgets().size());
            db.clearAllTables();
            assertTrue(db.WidgetsDao().getWidgets().isEmpty());
            SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
            RoomOpenHelper.ValidationResult valid = validate(db, sql);
            assertTrue(valid.isValid);
            sql.execSQL("DROP TABLE favorites");
            sql.execSQL("CREATE TABLE favorites (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `full_path` TEXT NOT NULL)");
            RoomOpenHelper.ValidationResult invalid = validate(db, sql);
            assertFalse(invalid.isValid);
            assertTrue(invalid.expectedFoundMsg.startsWith("favorites("));
            return null;
        }).get();
    }

    private static RoomOpenHelper.ValidationResult validate(GalleryDatabase db, SupportSQLiteDatabase sql) throws Exception {
        java.lang.reflect.Field delegate = RoomOpenHelper.class.getDeclaredField("delegate");
        delegate.setAccessible(true);
        java.lang.reflect.Field callback = db.getOpenHelper().getClass().getDeclaredField("callback");
        callback.setAccessible(true);
        RoomOpenHelper helper = (RoomOpenHelper) callback.get(db.getOpenHelper());
        return ((RoomOpenHelper.Delegate) delegate.get(helper)).onValidateSchema(sql);
    }
}
