/*
 * Room database holding folders, media, widgets, fixed capture dates and favorites, each reached
 * through its DAO. getInstance builds it lazily on first use and then hands out that single
 * instance.
 */
package com.jalnovan.gallery.photoeditor.databases;

import android.content.Context;

import androidx.room.*;

import com.jalnovan.gallery.photoeditor.interfaces.*;

/** The app's database; one instance per process. */
public abstract class GalleryDatabase extends RoomDatabase {
    private static GalleryDatabase db;

    public abstract DirectoryDao DirectoryDao();

    public abstract MediumDao MediumDao();

    public abstract WidgetsDao WidgetsDao();

    public abstract DateTakensDao DateTakensDao();

    public abstract FavoritesDao FavoritesDao();

    public static synchronized GalleryDatabase getInstance(Context context) {
        // Synchronized, so concurrent first calls cannot build two instances; the application
        // context keeps it from holding an activity.
        if (db == null) {
            db = Room.databaseBuilder(context.getApplicationContext(), GalleryDatabase.class, "gallery.db").build();
        }
        return db;
    }
}
