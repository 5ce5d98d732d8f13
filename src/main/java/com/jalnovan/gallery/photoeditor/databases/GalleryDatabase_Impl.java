package com.jalnovan.gallery.photoeditor.databases;

import android.content.Context;

import androidx.room.a0_2;
import androidx.room.b0_2;
import androidx.room.c0_2;
import androidx.room.d_2;
import androidx.room.m_2;

import com.jalnovan.gallery.photoeditor.interfaces.DateTakensDao;
import com.jalnovan.gallery.photoeditor.interfaces.DateTakensDao_Impl;
import com.jalnovan.gallery.photoeditor.interfaces.DirectoryDao;
import com.jalnovan.gallery.photoeditor.interfaces.DirectoryDao_Impl;
import com.jalnovan.gallery.photoeditor.interfaces.FavoritesDao;
import com.jalnovan.gallery.photoeditor.interfaces.FavoritesDao_Impl;
import com.jalnovan.gallery.photoeditor.interfaces.MediumDao;
import com.jalnovan.gallery.photoeditor.interfaces.MediumDao_Impl;
import com.jalnovan.gallery.photoeditor.interfaces.WidgetsDao;
import com.jalnovan.gallery.photoeditor.interfaces.WidgetsDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import q6.a_2;
import q6.e_2;

import s6.b_2;
import s6.c_2;

import t6.f_2;

@SuppressWarnings("unchecked")
public final class GalleryDatabase_Impl extends GalleryDatabase {
    /**
     * Each DAO field is volatile so a thread that skips the lock in a getter still sees a fully
     * built instance, never a half-constructed one.
     */
    private volatile DirectoryDao _directoryDao;
    private volatile MediumDao _mediumDao;
    private volatile WidgetsDao _widgetsDao;
    private volatile DateTakensDao _dateTakensDao;
    private volatile FavoritesDao _favoritesDao;

    @Override
    public DateTakensDao DateTakensDao() {
        if (_dateTakensDao != null) {
            return _dateTakensDao;
        } else {
            synchronized (this) {
                if(_dateTakensDao == null) {
                    _dateTakensDao = new DateTakensDao_Impl(this);
                }
                return _dateTakensDao;
            }
        }
    }

    @Override
    public DirectoryDao DirectoryDao() {
        if (_directoryDao != null) {
            return _directoryDao;
        } else {
            synchronized (this) {
                if(_directoryDao == null) {
                    _directoryDao = new DirectoryDao_Impl(this);
                }
                return _directoryDao;
            }
        }
    }

    @Override
    public FavoritesDao FavoritesDao() {
        if (_favoritesDao != null) {
            return _favoritesDao;
        } else {
            synchronized (this) {
                if(_favoritesDao == null) {
                    _favoritesDao = new FavoritesDao_Impl(this);
                }
                return _favoritesDao;
            }
        }
    }

    @Override
    public MediumDao MediumDao() {
        if (_mediumDao != null) {
            return _mediumDao;
        } else {
            synchronized (this) {
                if(_mediumDao == null) {
                    _mediumDao = new MediumDao_Impl(this);
                }
                return _mediumDao;
            }
        }
    }

    @Override
    public WidgetsDao WidgetsDao() {
        if (_widgetsDao != null) {
            return _widgetsDao;
        } else {
            synchronized (this) {
                if(_widgetsDao == null) {
                    _widgetsDao = new WidgetsDao_Impl(this);
                }
                return _widgetsDao;
            }
        }
    }

    @Override
    public s6.f_2 createOpenHelper(d_2 config) {
        // The two strings passed after this callback must stay in step with the schema below. The
        // first is the same string written into room_master_table by createAllTables, so the two
        // change together.
        final c0_2 _openCallback = new c0_2(config, new a0_2(10) {
            @Override
            public void createAllTables(b_2 _db) {
                // Every CREATE statement uses IF NOT EXISTS, so running this on a database that
                // already holds some of the tables adds only the missing ones. Column names, types
                // and NOT NULL flags here must match the maps built in onValidateSchema, or
                // validation reports a mismatch for that table.
                _db.h("CREATE TABLE IF NOT EXISTS `directories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `path` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `filename` TEXT NOT NULL, `media_count` INTEGER NOT NULL, `last_modified` INTEGER NOT NULL, `date_taken` INTEGER NOT NULL, `size` INTEGER NOT NULL, `location` INTEGER NOT NULL, `media_types` INTEGER NOT NULL, `sort_value` TEXT NOT NULL)");
                // The unique index allows one directory row per path. Inserting a second row with
                // the same path fails unless the insert resolves the conflict.
                _db.h("CREATE UNIQUE INDEX IF NOT EXISTS `index_directories_path` ON `directories` (`path`)");
                _db.h("CREATE TABLE IF NOT EXISTS `media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `filename` TEXT NOT NULL, `full_path` TEXT NOT NULL, `parent_path` TEXT NOT NULL, `last_modified` INTEGER NOT NULL, `date_taken` INTEGER NOT NULL, `size` INTEGER NOT NULL, `type` INTEGER NOT NULL, `video_duration` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `deleted_ts` INTEGER NOT NULL, `media_store_id` INTEGER NOT NULL)");
                _db.h("CREATE UNIQUE INDEX IF NOT EXISTS `index_media_full_path` ON `media` (`full_path`)");
                _db.h("CREATE TABLE IF NOT EXISTS `widgets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `widget_id` INTEGER NOT NULL, `folder_path` TEXT NOT NULL)");
                // Only one row may exist per widget_id, while several widgets may share a
                // folder_path.
                _db.h("CREATE UNIQUE INDEX IF NOT EXISTS `index_widgets_widget_id` ON `widgets` (`widget_id`)");
                _db.h("CREATE TABLE IF NOT EXISTS `date_takens` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `full_path` TEXT NOT NULL, `filename` TEXT NOT NULL, `parent_path` TEXT NOT NULL, `date_taken` INTEGER NOT NULL, `last_fixed` INTEGER NOT NULL, `last_modified` INTEGER NOT NULL)");
                _db.h("CREATE UNIQUE INDEX IF NOT EXISTS `index_date_takens_full_path` ON `date_takens` (`full_path`)");
                _db.h("CREATE TABLE IF NOT EXISTS `favorites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `full_path` TEXT NOT NULL, `filename` TEXT NOT NULL, `parent_path` TEXT NOT NULL)");
                _db.h("CREATE UNIQUE INDEX IF NOT EXISTS `index_favorites_full_path` ON `favorites` (`full_path`)");
                _db.h("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with a fixed id keeps exactly one row in room_master_table,
                // however often this runs.
                _db.h("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ab52f87250e6c2262329edcee6b7240f')");
            }

            @Override
            public void dropAllTables(b_2 _db) {
                // Drops only the five entity tables. room_master_table is kept, and
                // createAllTables overwrites its single row afterwards.
                _db.h("DROP TABLE IF EXISTS `directories`");
                _db.h("DROP TABLE IF EXISTS `media`");
                _db.h("DROP TABLE IF EXISTS `widgets`");
                _db.h("DROP TABLE IF EXISTS `date_takens`");
                _db.h("DROP TABLE IF EXISTS `favorites`");
                // Callbacks are told only after all five drops have run. A null list means no
                // callbacks were registered.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(b_2 _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(b_2 _db) {
                // mDatabase and the invalidation tracker are set before user callbacks run, so a
                // callback's onOpen can already query through this database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(b_2 _db) {
                qa.d_2.e(_db);
            }

            @Override
            public void onPostMigrate(b_2 _db) {
            }

            @Override
            public b0_2 onValidateSchema(b_2 _db) {
                // Each expected map must hold every column of the matching CREATE TABLE. The
                // expected table info is compared with equals against what e_2.a reads back from
                // the file, so an extra, missing or retyped column fails validation. Map
                // capacities equal the column counts, for example 11 for directories.
                final HashMap<String, a_2> _columnsDirectories = new HashMap<String, a_2>(11);
                _columnsDirectories.put("id", new a_2(1, 1, "id", "INTEGER", null, false));
                _columnsDirectories.put("path", new a_2(0, 1, "path", "TEXT", null, true));
                _columnsDirectories.put("thumbnail", new a_2(0, 1, "thumbnail", "TEXT", null, true));
                _columnsDirectories.put("filename", new a_2(0, 1, "filename", "TEXT", null, true));
                _columnsDirectories.put("media_count", new a_2(0, 1, "media_count", "INTEGER", null, true));
                _columnsDirectories.put("last_modified", new a_2(0, 1, "last_modified", "INTEGER", null, true));
                _columnsDirectories.put("date_taken", new a_2(0, 1, "date_taken", "INTEGER", null, true));
                _columnsDirectories.put("size", new a_2(0, 1, "size", "INTEGER", null, true));
                _columnsDirectories.put("location", new a_2(0, 1, "location", "INTEGER", null, true));
                _columnsDirectories.put("media_types", new a_2(0, 1, "media_types", "INTEGER", null, true));
                _columnsDirectories.put("sort_value", new a_2(0, 1, "sort_value", "TEXT", null, true));
                // Empty because no table declares foreign keys.
                final HashSet _foreignKeysDirectories = new HashSet(0);
                final HashSet<q6.d_2> _indicesDirectories = new HashSet<q6.d_2>(1);
                // The index name, uniqueness and column must match the CREATE UNIQUE INDEX
                // statement for this table.
                _indicesDirectories.add(new q6.d_2("index_directories_path", true, Arrays.asList("path"), Arrays.asList("ASC")));
                final e_2 _infoDirectories = new e_2("directories", _columnsDirectories, _foreignKeysDirectories, _indicesDirectories);
                final e_2 _existingDirectories = e_2.a(_db, "directories");
                // Tables are checked in a fixed order and the first mismatch returns at once. The
                // message names only that table, even if later tables differ too.
                if (!_infoDirectories.equals(_existingDirectories)) {
                    return new b0_2(false, "directories(com.jalnovan.gallery.photoeditor.models.Directory).\n"
                            + " Expected:\n" + _infoDirectories + "\n"
                            + " Found:\n" + _existingDirectories);
                }
                final HashMap<String, a_2> _columnsMedia = new HashMap<String, a_2>(12);
                _columnsMedia.put("id", new a_2(1, 1, "id", "INTEGER", null, false));
                _columnsMedia.put("filename", new a_2(0, 1, "filename", "TEXT", null, true));
                _columnsMedia.put("full_path", new a_2(0, 1, "full_path", "TEXT", null, true));
                _columnsMedia.put("parent_path", new a_2(0, 1, "parent_path", "TEXT", null, true));
                _columnsMedia.put("last_modified", new a_2(0, 1, "last_modified", "INTEGER", null, true));
                _columnsMedia.put("date_taken", new a_2(0, 1, "date_taken", "INTEGER", null, true));
                _columnsMedia.put("size", new a_2(0, 1, "size", "INTEGER", null, true));
                _columnsMedia.put("type", new a_2(0, 1, "type", "INTEGER", null, true));
                _columnsMedia.put("video_duration", new a_2(0, 1, "video_duration", "INTEGER", null, true));
                _columnsMedia.put("is_favorite", new a_2(0, 1, "is_favorite", "INTEGER", null, true));
                _columnsMedia.put("deleted_ts", new a_2(0, 1, "deleted_ts", "INTEGER", null, true));
                _columnsMedia.put("media_store_id", new a_2(0, 1, "media_store_id", "INTEGER", null, true));
                final HashSet _foreignKeysMedia = new HashSet(0);
                final HashSet<q6.d_2> _indicesMedia = new HashSet<q6.d_2>(1);
                _indicesMedia.add(new q6.d_2("index_media_full_path", true, Arrays.asList("full_path"), Arrays.asList("ASC")));
                final e_2 _infoMedia = new e_2("media", _columnsMedia, _foreignKeysMedia, _indicesMedia);
                final e_2 _existingMedia = e_2.a(_db, "media");
                if (!_infoMedia.equals(_existingMedia)) {
                    return new b0_2(false, "media(com.jalnovan.gallery.photoeditor.models.Medium).\n"
                            + " Expected:\n" + _infoMedia + "\n"
                            + " Found:\n" + _existingMedia);
                }
                final HashMap<String, a_2> _columnsWidgets = new HashMap<String, a_2>(3);
                _columnsWidgets.put("id", new a_2(1, 1, "id", "INTEGER", null, false));
                _columnsWidgets.put("widget_id", new a_2(0, 1, "widget_id", "INTEGER", null, true));
                _columnsWidgets.put("folder_path", new a_2(0, 1, "folder_path", "TEXT", null, true));
                final HashSet _foreignKeysWidgets = new HashSet(0);
                final HashSet<q6.d_2> _indicesWidgets = new HashSet<q6.d_2>(1);
                _indicesWidgets.add(new q6.d_2("index_widgets_widget_id", true, Arrays.asList("widget_id"), Arrays.asList("ASC")));
                final e_2 _infoWidgets = new e_2("widgets", _columnsWidgets, _foreignKeysWidgets, _indicesWidgets);
                final e_2 _existingWidgets = e_2.a(_db, "widgets");
                if (!_infoWidgets.equals(_existingWidgets)) {
                    return new b0_2(false, "widgets(com.jalnovan.gallery.photoeditor.models.Widget).\n"
                            + " Expected:\n" + _infoWidgets + "\n"
                            + " Found:\n" + _existingWidgets);
                }
                final HashMap<String, a_2> _columnsDateTakens = new HashMap<String, a_2>(7);
                _columnsDateTakens.put("id", new a_2(1, 1, "id", "INTEGER", null, false));
                _columnsDateTakens.put("full_path", new a_2(0, 1, "full_path", "TEXT", null, true));
                _columnsDateTakens.put("filename", new a_2(0, 1, "filename", "TEXT", null, true));
                _columnsDateTakens.put("parent_path", new a_2(0, 1, "parent_path", "TEXT", null, true));
                _columnsDateTakens.put("date_taken", new a_2(0, 1, "date_taken", "INTEGER", null, true));
                _columnsDateTakens.put("last_fixed", new a_2(0, 1, "last_fixed", "INTEGER", null, true));
                _columnsDateTakens.put("last_modified", new a_2(0, 1, "last_modified", "INTEGER", null, true));
                final HashSet _foreignKeysDateTakens = new HashSet(0);
                final HashSet<q6.d_2> _indicesDateTakens = new HashSet<q6.d_2>(1);
                _indicesDateTakens.add(new q6.d_2("index_date_takens_full_path", true, Arrays.asList("full_path"), Arrays.asList("ASC")));
                final e_2 _infoDateTakens = new e_2("date_takens", _columnsDateTakens, _foreignKeysDateTakens, _indicesDateTakens);
                final e_2 _existingDateTakens = e_2.a(_db, "date_takens");
                if (!_infoDateTakens.equals(_existingDateTakens)) {
                    return new b0_2(false, "date_takens(com.jalnovan.gallery.photoeditor.models.DateTaken).\n"
                            + " Expected:\n" + _infoDateTakens + "\n"
                            + " Found:\n" + _existingDateTakens);
                }
                final HashMap<String, a_2> _columnsFavorites = new HashMap<String, a_2>(4);
                _columnsFavorites.put("id", new a_2(1, 1, "id", "INTEGER", null, false));
                _columnsFavorites.put("full_path", new a_2(0, 1, "full_path", "TEXT", null, true));
                _columnsFavorites.put("filename", new a_2(0, 1, "filename", "TEXT", null, true));
                _columnsFavorites.put("parent_path", new a_2(0, 1, "parent_path", "TEXT", null, true));
                final HashSet _foreignKeysFavorites = new HashSet(0);
                final HashSet<q6.d_2> _indicesFavorites = new HashSet<q6.d_2>(1);
                _indicesFavorites.add(new q6.d_2("index_favorites_full_path", true, Arrays.asList("full_path"), Arrays.asList("ASC")));
                final e_2 _infoFavorites = new e_2("favorites", _columnsFavorites, _foreignKeysFavorites, _indicesFavorites);
                final e_2 _existingFavorites = e_2.a(_db, "favorites");
                if (!_infoFavorites.equals(_existingFavorites)) {
                    return new b0_2(false, "favorites(com.jalnovan.gallery.photoeditor.models.Favorite).\n"
                            + " Expected:\n" + _infoFavorites + "\n"
                            + " Found:\n" + _existingFavorites);
                }
                // Reached only when all five tables match.
                return new b0_2(true, null);
            }
        }, "ab52f87250e6c2262329edcee6b7240f", "f0705a8a838fc57c99e6a71abcef909f");
        // The context and config.b come from the caller's config, and the helper is built by the
        // factory in config.c, so this method only wires the open callback into that factory.
        final Context _context = config.a;
        final c_2 _sqliteConfigBuilder = new c_2(_context);
        _sqliteConfigBuilder.b = config.b;
        _sqliteConfigBuilder.c = _openCallback;
        final s6.d_2 _sqliteConfig = _sqliteConfigBuilder.a();
        final s6.f_2 _helper = config.c.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public m_2 createInvalidationTracker() {
        // Both maps are empty because the schema has no shadow tables and no views.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The tracked names must list every entity table. A table left out here does not notify
        // observers when it changes.
        return new m_2(this, _shadowTablesMap, _viewTables, "directories","media","widgets","date_takens","favorites");
    }

    @Override
    public void clearAllTables() {
        // Deleting every row and vacuuming can block for a long time, so this is refused on the
        // main thread.
        super.assertNotMainThread();
        final b_2 _db = ((f_2) super.getOpenHelper()).a();
        try {
            // All five deletes share one transaction, so a failure part way rolls back the rows
            // already removed. Order does not matter because no foreign keys link the tables.
            // room_master_table is left untouched.
            super.beginTransaction();
            _db.h("DELETE FROM `directories`");
            _db.h("DELETE FROM `media`");
            _db.h("DELETE FROM `widgets`");
            _db.h("DELETE FROM `date_takens`");
            _db.h("DELETE FROM `favorites`");
            super.setTransactionSuccessful();
        } finally {
            // These steps run even when a delete throws. The transaction ends first because SQLite
            // rejects VACUUM inside an open transaction.
            super.endTransaction();
            _db.E("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM runs only when r() returns false, and it rebuilds the file to give back the
            // space freed by the deletes.
            if (!_db.r()) {
                _db.h("VACUUM");
            }
        }
    }

    @Override
    public List<p6.a_2> getAutoMigrations(Map<Class<Object>, Object> autoMigrationSpecsMap) {
        // The schema defines no auto migrations, so a new empty list is returned on each call and
        // the specs map is ignored.
        return new ArrayList<p6.a_2>();
    }

    @Override
    public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<Object>>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Holds one entry per DAO interface, taken from its generated implementation. A new DAO
        // needs its own entry here.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(DirectoryDao.class, DirectoryDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(MediumDao.class, MediumDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(WidgetsDao.class, WidgetsDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(DateTakensDao.class, DateTakensDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(FavoritesDao.class, FavoritesDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
