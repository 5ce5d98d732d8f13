/*
 * Implements the gallery's Room database: it hands out one lazily built DAO per entity group,
 * builds the SQLite open helper, and tracks and clears five tables. createOpenHelper wraps a
 * delegate for schema version 10 that creates, drops and validates the directories, media,
 * widgets, date_takens and favorites tables, each with an autoincrement id and one unique index.
 * Room's open helper calls that delegate while opening the file: createAllTables on a new file,
 * dropAllTables on a destructive migration, onValidateSchema to compare the file with the expected
 * layout, and onOpen last. The invalidation tracker watches the same five tables, and
 * clearAllTables empties them in one transaction before checkpointing the WAL and vacuuming.
 */
package com.jalnovan.gallery.photoeditor.databases;

import android.content.Context;

import androidx.room.*;
import androidx.room.migration.*;
import androidx.room.util.*;
import androidx.sqlite.db.*;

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

/**
 * The suppression covers the raw HashSet values passed as foreign-key sets in onValidateSchema.
 */
@SuppressWarnings("unchecked")
public final class GalleryDatabase_Impl extends GalleryDatabase {
    /**
     * Each DAO field stays null until its getter is first called, then holds one shared instance;
     * volatile lets a thread that reads a non-null value outside the lock also see the object
     * fully constructed.
     */
    private volatile DirectoryDao _directoryDao;
    private volatile MediumDao _mediumDao;
    private volatile WidgetsDao _widgetsDao;
    private volatile DateTakensDao _dateTakensDao;
    private volatile FavoritesDao _favoritesDao;

    /**
     * Double-checked locking: the unlocked read skips the lock once the DAO exists, and the second
     * null check inside the lock stops two racing threads from each building an instance.
     */
    @Override
    public DateTakensDao DateTakensDao() {
        if (_dateTakensDao != null) {
            return _dateTakensDao;
        } else {
            synchronized (this) {
                if(_dateTakensDao == null) {
                    // The DAO gets this database object, so every DAO shares the open helper and
                    // transactions managed here.
                    _dateTakensDao = new DateTakensDao_Impl(this);
                }
                return _dateTakensDao;
            }
        }
    }

    /**
     * Same lazy pattern; all five getters lock on this, so concurrent first calls to different
     * getters also wait for each other.
     */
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

    /**
     * Returns the same FavoritesDao instance for the life of this database object once the first
     * call has built it.
     */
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

    /**
     * The result is built at most once per database object; later calls return the cached field
     * without locking.
     */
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

    /**
     * Follows the same two-check scheme; removing either null check would allow duplicate
     * instances or force a lock on every call.
     */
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
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate's 10 is the schema version Room compares with the file; the two strings
        // passed after the delegate are the identity hash and the legacy hash that RoomOpenHelper
        // checks against room_master_table.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(10) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `directories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `path` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `filename` TEXT NOT NULL, `media_count` INTEGER NOT NULL, `last_modified` INTEGER NOT NULL, `date_taken` INTEGER NOT NULL, `size` INTEGER NOT NULL, `location` INTEGER NOT NULL, `media_types` INTEGER NOT NULL, `sort_value` TEXT NOT NULL)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_directories_path` ON `directories` (`path`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `filename` TEXT NOT NULL, `full_path` TEXT NOT NULL, `parent_path` TEXT NOT NULL, `last_modified` INTEGER NOT NULL, `date_taken` INTEGER NOT NULL, `size` INTEGER NOT NULL, `type` INTEGER NOT NULL, `video_duration` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `deleted_ts` INTEGER NOT NULL, `media_store_id` INTEGER NOT NULL)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_media_full_path` ON `media` (`full_path`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `widgets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `widget_id` INTEGER NOT NULL, `folder_path` TEXT NOT NULL)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_widgets_widget_id` ON `widgets` (`widget_id`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `date_takens` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `full_path` TEXT NOT NULL, `filename` TEXT NOT NULL, `parent_path` TEXT NOT NULL, `date_taken` INTEGER NOT NULL, `last_fixed` INTEGER NOT NULL, `last_modified` INTEGER NOT NULL)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_date_takens_full_path` ON `date_takens` (`full_path`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `full_path` TEXT NOT NULL, `filename` TEXT NOT NULL, `parent_path` TEXT NOT NULL)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_favorites_full_path` ON `favorites` (`full_path`)");
                // The master table keeps the schema identity hash under the fixed id 42; INSERT OR
                // REPLACE leaves exactly one such row, and its value must equal the identity hash
                // passed to the RoomOpenHelper constructor below or opening fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ab52f87250e6c2262329edcee6b7240f')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `directories`");
                _db.execSQL("DROP TABLE IF EXISTS `media`");
                _db.execSQL("DROP TABLE IF EXISTS `widgets`");
                _db.execSQL("DROP TABLE IF EXISTS `date_takens`");
                _db.execSQL("DROP TABLE IF EXISTS `favorites`");
                // mCallbacks is null when no callback was registered, so each forwarding loop
                // checks for null before iterating.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before the invalidation tracker and the callbacks run, so both
                // work on the connection that has just been opened.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each expected map must hold every column of the matching CREATE TABLE. The
                // expected table info is compared with equals against what TableInfo.read reads back from
                // the file, so an extra, missing or retyped column fails validation. Map
                // capacities equal the column counts, for example 11 for directories.
                final HashMap<String, TableInfo.Column> _columnsDirectories = new HashMap<String, TableInfo.Column>(11);
                // The id column is expected with notNull false and primary-key position 1,
                // matching the id INTEGER PRIMARY KEY AUTOINCREMENT declaration that has no NOT
                // NULL; every other column uses notNull true and position 0.
                _columnsDirectories.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDirectories.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDirectories.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDirectories.put("filename", new TableInfo.Column("filename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDirectories.put("media_count", new TableInfo.Column("media_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDirectories.put("last_modified", new TableInfo.Column("last_modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDirectories.put("date_taken", new TableInfo.Column("date_taken", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDirectories.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDirectories.put("location", new TableInfo.Column("location", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDirectories.put("media_types", new TableInfo.Column("media_types", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDirectories.put("sort_value", new TableInfo.Column("sort_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Empty because directories declares no foreign keys; a foreign key added to the
                // table would make the comparison fail.
                final HashSet _foreignKeysDirectories = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesDirectories = new HashSet<TableInfo.Index>(1);
                // Expects a unique index named index_directories_path on path in ascending order,
                // matching the CREATE UNIQUE INDEX statement in createAllTables.
                _indicesDirectories.add(new TableInfo.Index("index_directories_path", true, Arrays.asList("path"), Arrays.asList("ASC")));
                final TableInfo _infoDirectories = new TableInfo("directories", _columnsDirectories, _foreignKeysDirectories, _indicesDirectories);
                // TableInfo.read reads the table's columns, foreign keys and indexes from the file
                // as they are now, which is what the expected info is compared with.
                final TableInfo _existingDirectories = TableInfo.read(_db, "directories");
                if (!_infoDirectories.equals(_existingDirectories)) {
                    // The message names the table and its model class, then prints the expected
                    // and found layouts so the differing column or index can be seen.
                    return new RoomOpenHelper.ValidationResult(false, "directories(com.jalnovan.gallery.photoeditor.models.Directory).\n"
                            + " Expected:\n" + _infoDirectories + "\n"
                            + " Found:\n" + _existingDirectories);
                }
                // Twelve media columns, the id plus eleven NOT NULL fields, matching the CREATE
                // TABLE for media.
                final HashMap<String, TableInfo.Column> _columnsMedia = new HashMap<String, TableInfo.Column>(12);
                _columnsMedia.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedia.put("filename", new TableInfo.Column("filename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedia.put("full_path", new TableInfo.Column("full_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedia.put("parent_path", new TableInfo.Column("parent_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedia.put("last_modified", new TableInfo.Column("last_modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedia.put("date_taken", new TableInfo.Column("date_taken", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedia.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedia.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedia.put("video_duration", new TableInfo.Column("video_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedia.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedia.put("deleted_ts", new TableInfo.Column("deleted_ts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedia.put("media_store_id", new TableInfo.Column("media_store_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet _foreignKeysMedia = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesMedia = new HashSet<TableInfo.Index>(1);
                // The unique media index is on full_path, not on parent_path, so many media rows
                // can share a parent folder.
                _indicesMedia.add(new TableInfo.Index("index_media_full_path", true, Arrays.asList("full_path"), Arrays.asList("ASC")));
                final TableInfo _infoMedia = new TableInfo("media", _columnsMedia, _foreignKeysMedia, _indicesMedia);
                final TableInfo _existingMedia = TableInfo.read(_db, "media");
                if (!_infoMedia.equals(_existingMedia)) {
                    return new RoomOpenHelper.ValidationResult(false, "media(com.jalnovan.gallery.photoeditor.models.Medium).\n"
                            + " Expected:\n" + _infoMedia + "\n"
                            + " Found:\n" + _existingMedia);
                }
                // widgets has only three columns, and its unique index is on widget_id rather than
                // on a path.
                final HashMap<String, TableInfo.Column> _columnsWidgets = new HashMap<String, TableInfo.Column>(3);
                _columnsWidgets.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWidgets.put("widget_id", new TableInfo.Column("widget_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWidgets.put("folder_path", new TableInfo.Column("folder_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet _foreignKeysWidgets = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesWidgets = new HashSet<TableInfo.Index>(1);
                _indicesWidgets.add(new TableInfo.Index("index_widgets_widget_id", true, Arrays.asList("widget_id"), Arrays.asList("ASC")));
                final TableInfo _infoWidgets = new TableInfo("widgets", _columnsWidgets, _foreignKeysWidgets, _indicesWidgets);
                final TableInfo _existingWidgets = TableInfo.read(_db, "widgets");
                if (!_infoWidgets.equals(_existingWidgets)) {
                    return new RoomOpenHelper.ValidationResult(false, "widgets(com.jalnovan.gallery.photoeditor.models.Widget).\n"
                            + " Expected:\n" + _infoWidgets + "\n"
                            + " Found:\n" + _existingWidgets);
                }
                // Seven columns for date_takens; last_fixed and last_modified must both be INTEGER
                // NOT NULL to match.
                final HashMap<String, TableInfo.Column> _columnsDateTakens = new HashMap<String, TableInfo.Column>(7);
                _columnsDateTakens.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDateTakens.put("full_path", new TableInfo.Column("full_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDateTakens.put("filename", new TableInfo.Column("filename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDateTakens.put("parent_path", new TableInfo.Column("parent_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDateTakens.put("date_taken", new TableInfo.Column("date_taken", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDateTakens.put("last_fixed", new TableInfo.Column("last_fixed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDateTakens.put("last_modified", new TableInfo.Column("last_modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet _foreignKeysDateTakens = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesDateTakens = new HashSet<TableInfo.Index>(1);
                _indicesDateTakens.add(new TableInfo.Index("index_date_takens_full_path", true, Arrays.asList("full_path"), Arrays.asList("ASC")));
                final TableInfo _infoDateTakens = new TableInfo("date_takens", _columnsDateTakens, _foreignKeysDateTakens, _indicesDateTakens);
                final TableInfo _existingDateTakens = TableInfo.read(_db, "date_takens");
                if (!_infoDateTakens.equals(_existingDateTakens)) {
                    return new RoomOpenHelper.ValidationResult(false, "date_takens(com.jalnovan.gallery.photoeditor.models.DateTaken).\n"
                            + " Expected:\n" + _infoDateTakens + "\n"
                            + " Found:\n" + _existingDateTakens);
                }
                // favorites repeats the path columns of date_takens without the date fields and is
                // unique on full_path.
                final HashMap<String, TableInfo.Column> _columnsFavorites = new HashMap<String, TableInfo.Column>(4);
                _columnsFavorites.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorites.put("full_path", new TableInfo.Column("full_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorites.put("filename", new TableInfo.Column("filename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFavorites.put("parent_path", new TableInfo.Column("parent_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet _foreignKeysFavorites = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesFavorites = new HashSet<TableInfo.Index>(1);
                _indicesFavorites.add(new TableInfo.Index("index_favorites_full_path", true, Arrays.asList("full_path"), Arrays.asList("ASC")));
                final TableInfo _infoFavorites = new TableInfo("favorites", _columnsFavorites, _foreignKeysFavorites, _indicesFavorites);
                final TableInfo _existingFavorites = TableInfo.read(_db, "favorites");
                if (!_infoFavorites.equals(_existingFavorites)) {
                    return new RoomOpenHelper.ValidationResult(false, "favorites(com.jalnovan.gallery.photoeditor.models.Favorite).\n"
                            + " Expected:\n" + _infoFavorites + "\n"
                            + " Found:\n" + _existingFavorites);
                }
                // Reached only after all five tables have matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ab52f87250e6c2262329edcee6b7240f", "f0705a8a838fc57c99e6a71abcef909f");
        // The context and config.name come from the caller's config, and the helper is built by the
        // factory in config.sqliteOpenHelperFactory, so this method only wires the open callback into that factory.
        final Context _context = config.context;
        final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = new SupportSQLiteOpenHelper.Configuration.Builder(_context);
        _sqliteConfigBuilder.name(config.name);
        _sqliteConfigBuilder.callback(_openCallback);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
        // The returned helper has not opened the database yet; the callback runs when a readable
        // or writable database is first requested.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no shadow tables and no views; only the five
        // named tables can be observed, so a new table needs its name added here.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "directories","media","widgets","date_takens","favorites");
    }

    @Override
    public void clearAllTables() {
        // Room's main-thread check throws on the main thread, since the deletes and VACUUM can
        // take long.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The five deletes share one transaction, so either all tables are emptied or, if one
            // statement throws, none are.
            super.beginTransaction();
            // No table declares a foreign key, so the delete order does not matter.
            _db.execSQL("DELETE FROM `directories`");
            _db.execSQL("DELETE FROM `media`");
            _db.execSQL("DELETE FROM `widgets`");
            _db.execSQL("DELETE FROM `date_takens`");
            _db.execSQL("DELETE FROM `favorites`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally so that a failed delete still ends the transaction,
            // which then rolls back because it was not marked successful.
            super.endTransaction();
            // A full WAL checkpoint writes the logged changes back to the main file before VACUUM
            // rebuilds it; the cursor is closed at once because only the side effect is needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM runs only when inTransaction() returns false, and it rebuilds the file to give back the
            // space freed by the deletes.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No auto-migrations are declared, so a new empty list is returned on each call.
        return new ArrayList<Migration>();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are needed, matching the empty migration list above.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the type converters its implementation reports it needs, so
        // Room can check they were supplied.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(DirectoryDao.class, DirectoryDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(MediumDao.class, MediumDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(WidgetsDao.class, WidgetsDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(DateTakensDao.class, DateTakensDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(FavoritesDao.class, FavoritesDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
