package com.jalnovan.gallery.photoeditor.databases;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.jalnovan.gallery.photoeditor.interfaces.DateTakensDao;
import com.jalnovan.gallery.photoeditor.interfaces.DirectoryDao;
import com.jalnovan.gallery.photoeditor.interfaces.FavoritesDao;
import com.jalnovan.gallery.photoeditor.interfaces.MediumDao;
import com.jalnovan.gallery.photoeditor.interfaces.WidgetsDao;

/** The app's database; one instance per process. */
public abstract class GalleryDatabase extends RoomDatabase {
    private static GalleryDatabase db;

    public abstract DirectoryDao DirectoryDao();

    public abstract MediumDao MediumDao();

    public abstract WidgetsDao WidgetsDao();

    public abstract DateTakensDao DateTakensDao();

    public abstract FavoritesDao FavoritesDao();

    public static synchronized GalleryDatabase getInstance(Context context) {
        if (db == null) {
            db = Room.databaseBuilder(context.getApplicationContext(), GalleryDatabase.class, "gallery.db").build();
        }
        return db;
    }
}
