/*
 * Shows the media folders in a grid, from a database cache and from scans of the storage.
 * loadFolders starts a background job only when loading is false, and only onFoldersScanned clears
 * it, so a rescan requested during a scan is dropped. scanFolders builds one Directory per folder
 * and records the folder list and newest modification time, which checkLastMediaChanged compares
 * to decide on a reload. Consent gathering starts in onCreate; onConsentGathered initialises ads
 * whatever the outcome, and onAdsInitialized shows the banner.
 */
package com.jalnovan.gallery.photoeditor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.*;
import android.widget.GridView;

import com.jalnovan.gallery.photoeditor.*;
import com.jalnovan.gallery.photoeditor.adapters.DirectoryAdapter;
import com.jalnovan.gallery.photoeditor.helpers.Config;
import com.jalnovan.gallery.photoeditor.models.Directory;

import java.io.File;
import java.util.*;

/** The folders screen: a grid of the folders that hold media. */
public final class MainActivity extends SimpleActivity {
    GridView grid;
    boolean loading;
    /**
     * Set by the show-hidden button for this activity only and never written to config; once set
     * it stays for all later reloads.
     */
    boolean showHiddenForNow;
    /**
     * Together with lastFolders, the snapshot that scanFolders records and checkLastMediaChanged
     * compares.
     */
    long lastModified;
    List<String> lastFolders;
    /**
     * Folder chosen by the long press, read later by the background delete.
     */
    String deletePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        var listener = new MainConsentListener(this);
        var toolbar = setupToolbar(0, null);
        toolbar.setOnMenuItemClickListener(listener);
        // Each item uses its string resource as both id and title, so onMenuItemClicked compares
        // ids against these resources.
        for (int title : new int[]{R.string.main_search, R.string.main_settings, R.string.main_show_hidden, R.string.main_rescan}) {
            toolbar.getMenu().add(0, title, 0, title);
        }
        grid = findViewById(R.id.main_grid);
        int spacing = dp(Config.GRID_SPACING);
        grid.setHorizontalSpacing(spacing);
        grid.setVerticalSpacing(spacing);
        grid.getViewTreeObserver().addOnGlobalLayoutListener(new SimpleActivityLayoutListener(this, 0));
        grid.setOnItemClickListener((parent, view, position, id) -> open(MediaActivity.class, ((Directory) parent.getItemAtPosition(position)).path));
        grid.setOnItemLongClickListener((parent, view, position, id) -> {
            deletePath = ((Directory) parent.getItemAtPosition(position)).path;
            confirmDelete(getString(R.string.main_delete_confirm), new MainActivityRunnable(6, this));
            return true;
        });
        int[] buttons = {R.id.main_camera, R.id.main_rescan, R.id.main_show_hidden};
        for (int i = 0; i < buttons.length; i++) {
            findViewById(buttons[i]).setOnClickListener(new MainClickListener(i, this));
        }
        GoogleMobileAdsConsentManager.gatherConsent(this, listener);
        // Counts launches in prefs, starting from 0; every tenth launch (10, 20, ...) posts one
        // extra job to the grid's message queue.
        int runs = config.getPrefs().getInt(Config.APP_RUN_COUNT, 0) + 1;
        config.setInt(Config.APP_RUN_COUNT, runs);
        if (runs % 10 == 0) {
            grid.post(new MainActivityRunnable(7, this));
        }
        loadFolders(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        findViewById(R.id.main_camera).setVisibility(config.getBoolean(Config.SHOW_CAMERA_BUTTON) ? View.VISIBLE : View.GONE);
        // Skipped while a load is running, so resuming does not start a second scan.
        if (config.getBoolean(Config.RESCAN_ON_RESUME) && !loading) {
            new Thread(new MainActivityRunnable(0, this)).start();
        }
    }

    List<String> getFolders() {
        return getMediaFolders(showHiddenForNow || config.getBoolean(Config.SHOW_HIDDEN_MEDIA));
    }

    static long newestModified(List<String> folders) {
        // The newest folder modification time, or 0 for an empty list; a missing folder counts as
        // 0, since File.lastModified returns 0 for it.
        return folders.stream().mapToLong(folder -> new File(folder).lastModified()).max().orElse(0);
    }

    public static void loadFolders(MainActivity activity) {
        if (!activity.loading) {
            activity.loading = true;
            new Thread(new MainActivityRunnable(2, activity)).start();
        }
    }

    public static void loadCachedFolders(MainActivity activity) {
        var cached = new ArrayList<>(activity.db.DirectoryDao().getAll());
        // The cache is shown only while the grid has no adapter, so it never replaces a scan
        // result that arrived first; the follow-up below is posted even when the cache is empty.
        if (!cached.isEmpty() && activity.grid.getAdapter() == null) {
            activity.runOnUiThread(new SimpleRunnable(activity, new DirectoryAdapter(activity, cached), 5));
        }
        activity.runOnUiThread(new MainActivityListRunnable(activity, cached, 0));
    }

    public static void onCachedFoldersLoaded(MainActivity activity, ArrayList cached) {
        new Thread(new MainActivityRunnable(3, activity)).start();
    }

    public static void scanFolders(MainActivity activity) {
        var folders = activity.getFolders();
        // The snapshot is taken before media are counted, so changes made during the scan show up
        // as a difference later.
        activity.lastModified = newestModified(folders);
        activity.lastFolders = folders;
        var directories = new ArrayList<Directory>();
        for (String folder : folders) {
            var directory = new Directory();
            directory.path = folder;
            directory.name = new File(folder).getName();
            for (var medium : activity.getMediaOf(folder)) {
                directory.mediaCount++;
                directory.size += medium.size;
                // The newest medium sets both the folder date and its thumbnail; because of >=, a
                // later medium with an equal time wins.
                if (medium.modified >= directory.modified) {
                    directory.modified = medium.modified;
                    directory.thumbnail = medium.path;
                }
            }
            directories.add(directory);
        }
        activity.runOnUiThread(new SimpleRunnable(activity, new DirectoryAdapter(activity, directories), 5));
        activity.runOnUiThread(new MainActivityListRunnable(activity, directories, 1));
    }

    public static void onFoldersScanned(MainActivity activity, ArrayList directories) {
        activity.loading = false;
        new Thread(new MainActivityListRunnable(activity, directories, 2)).start();
    }

    public static void saveFolders(MainActivity activity, ArrayList directories) {
        var dao = activity.db.DirectoryDao();
        // Every cached row is deleted by path before inserting, so the table ends up holding only
        // the current scan.
        for (var old : dao.getAll()) {
            dao.deleteDirPath(old.path);
        }
        dao.insertAll(directories);
    }

    public static void onDirectoryAdapterReady(MainActivity activity, DirectoryAdapter adapter) {
        activity.grid.setAdapter(adapter);
        activity.grid.setEmptyView(activity.findViewById(R.id.main_empty));
    }

    public static void fitColumns(MainActivity activity) {
        // Integer division: a grid 1080 pixels wide with columns that convert to 300 pixels gets 3
        // columns.
        activity.grid.setNumColumns(activity.grid.getWidth() / activity.dp(Config.FOLDER_COLUMN_WIDTH));
    }

    public static void deleteFolder(MainActivity activity) {
        new Thread(new MainActivityRunnable(1, activity)).start();
    }

    public static void onFolderDeleted(MainActivity activity) {
        loadFolders(activity);
    }

    public static void askForReview(MainActivity activity) {
        review.ReviewManager.launchReviewFlow(activity, new MainActivityDialogCallback());
    }

    public static void onReviewDone(review.Task result) {
        if (!result.isSuccessful()) {
            Log.e("MainActivity", "review failed", result.getException());
        }
    }

    public static void openCamera(MainActivity activity, View view) {
        activity.startActivity(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
    }

    public static void rescan(MainActivity activity, View view) {
        loadFolders(activity);
    }

    public static void showHidden(MainActivity activity, View view) {
        activity.showHiddenForNow = true;
        loadFolders(activity);
    }

    public static boolean onMenuItemClicked(MainActivity activity, MenuItem item) {
        int id = item.getItemId();
        if (id == R.string.main_search || id == R.string.main_settings) {
            activity.open(id == R.string.main_search ? SearchActivity.class : SettingsActivity.class, null);
        } else if (id == R.string.main_show_hidden) {
            showHidden(activity, null);
        } else {
            // Any other id, which is rescan, reloads.
            loadFolders(activity);
        }
        return true;
    }

    public static void onConsentGathered(MainActivity activity, consent.ConsentError error) {
        // A consent error is only logged; ads are initialised either way.
        if (error != null) {
            ActivityUtils.logErrorWithCode(error.getMessage(), error.getErrorCode(), "MainActivity");
        }
        ads.MobileAds.initialize(activity, new MainConsentListener(activity));
    }

    public static void onAdsInitialized(MainActivity activity) {
        activity.findViewById(R.id.main_banner).setVisibility(View.VISIBLE);
    }

    /** Background work: reloads the folders when the storage changed. */
    public static void checkLastMediaChanged(MainActivity activity) {
        var folders = activity.getFolders();
        // Reloads when a folder appeared or vanished, or when the newest folder modification time
        // changed.
        if (!folders.equals(activity.lastFolders) || MainActivity.newestModified(folders) != activity.lastModified) {
            activity.runOnUiThread(new MainActivityRunnable(4, activity));
        }
    }

    /** Background work: deletes the chosen folder's media. */
    public static void deleteFilteredFileDirItems(MainActivity activity) {
        // Deletes each medium of the chosen folder in turn, then posts a follow-up to the UI
        // thread.
        for (var medium : activity.getMediaOf(activity.deletePath)) {
            activity.deleteMedium(medium);
        }
        activity.runOnUiThread(new MainActivityRunnable(5, activity));
    }
}
