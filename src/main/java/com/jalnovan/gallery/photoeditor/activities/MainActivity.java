package com.jalnovan.gallery.photoeditor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;

import com.jalnovan.gallery.photoeditor.GoogleMobileAdsConsentManager;
import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.adapters.DirectoryAdapter;
import com.jalnovan.gallery.photoeditor.helpers.Config;
import com.jalnovan.gallery.photoeditor.models.Directory;
import com.jalnovan.gallery.photoeditor.models.Medium;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The folders holding media, in a grid: the cached rows at once, then a fresh scan of the storage. */
public final class MainActivity extends SimpleActivity {
    static final String TAG = "MainActivity";

    GridView grid;
    MainConsentListener consentListener;
    boolean loading;
    boolean showHiddenForNow;
    long lastModified;
    String deletePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        consentListener = new MainConsentListener(this);
        setupToolbar(R.menu.menu_main, consentListener);
        grid = findViewById(R.id.main_grid);
        grid.setHorizontalSpacing(px(Config.GRID_SPACING));
        grid.setVerticalSpacing(px(Config.GRID_SPACING));
        grid.getViewTreeObserver().addOnGlobalLayoutListener(new SimpleActivityLayoutListener(this, 0));
        grid.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, MediaActivity.class)
                .putExtra(PATH, ((Directory) parent.getItemAtPosition(position)).path)));
        grid.setOnItemLongClickListener((parent, view, position, id) -> {
            deletePath = ((Directory) parent.getItemAtPosition(position)).path;
            confirmDelete(getString(R.string.main_delete_confirm, new File(deletePath).getName()), new MainActivityRunnable(6, this));
            return true;
        });
        findViewById(R.id.main_camera).setOnClickListener(new MainClickListener(0, this));
        findViewById(R.id.main_rescan).setOnClickListener(new MainClickListener(1, this));
        findViewById(R.id.main_show_hidden).setOnClickListener(new MainClickListener(2, this));
        GoogleMobileAdsConsentManager.gatherConsent(this, consentListener);
        int runs = config.getPrefs().getInt(Config.APP_RUN_COUNT, 0) + 1;
        config.setInt(Config.APP_RUN_COUNT, runs);
        if (runs % 10 == 0) {
            grid.post(new MainActivityRunnable(7, this));
        }
        runOnUiThread(new MainActivityRunnable(4, this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        findViewById(R.id.main_camera).setVisibility(config.getBoolean(Config.SHOW_CAMERA_BUTTON) ? View.VISIBLE : View.GONE);
        if (config.getBoolean(Config.RESCAN_ON_RESUME) && !loading) {
            new Thread(new MainActivityRunnable(0, this)).start();
        }
    }

    int px(String dpKey) {
        return (int) (config.getInt(dpKey) * getResources().getDisplayMetrics().density);
    }

    List<String> getFolders() {
        return getMediaFolders(showHiddenForNow || config.getBoolean(Config.SHOW_HIDDEN_MEDIA));
    }

    static long newestModified(List<String> folders) {
        long newest = 0;
        for (String folder : folders) {
            newest = Math.max(newest, new File(folder).lastModified());
            for (File file : new File(folder).listFiles()) {
                newest = Math.max(newest, file.lastModified());
            }
        }
        return newest;
    }

    private DirectoryAdapter adapterFor(ArrayList<Directory> directories) {
        int sorting = config.getInt(Config.FOLDER_SORTING);
        Comparator<Directory> comparator = sorting == Config.SORT_BY_NAME ? Comparator.comparing(d -> d.name.toLowerCase())
                : Comparator.comparingLong(d -> sorting == Config.SORT_BY_SIZE ? d.size : sorting == Config.SORT_BY_COUNT ? d.mediaCount : d.modified);
        directories.sort(config.getBoolean(Config.SORT_DESCENDING) ? comparator.reversed() : comparator);
        return new DirectoryAdapter(this, directories);
    }

    public static void B(MainActivity activity) {
        if (!activity.loading) {
            activity.loading = true;
            new Thread(new MainActivityRunnable(2, activity)).start();
        }
    }

    public static void x(MainActivity activity) {
        ArrayList<Directory> cached = new ArrayList<>(activity.db.DirectoryDao().getAll());
        if (!cached.isEmpty() && activity.grid.getAdapter() == null) {
            activity.runOnUiThread(new SimpleRunnable(activity, activity.adapterFor(cached), 5));
        }
        activity.runOnUiThread(new MainActivityListRunnable(activity, cached, 0));
    }

    public static void z(MainActivity activity, ArrayList cached) {
        new Thread(new MainActivityRunnable(3, activity)).start();
    }

    public static void p(MainActivity activity) {
        List<String> folders = activity.getFolders();
        activity.lastModified = newestModified(folders);
        ArrayList<Directory> directories = new ArrayList<>();
        for (String folder : folders) {
            Directory directory = new Directory();
            directory.path = folder;
            directory.name = new File(folder).getName();
            for (Medium medium : activity.getMediaOf(folder)) {
                directory.mediaCount++;
                directory.size += medium.size;
                if (medium.modified >= directory.modified) {
                    directory.modified = medium.modified;
                    directory.thumbnail = medium.path;
                }
            }
            if (directory.thumbnail != null) {
                directories.add(directory);
            }
        }
        activity.runOnUiThread(new SimpleRunnable(activity, activity.adapterFor(directories), 5));
        activity.runOnUiThread(new MainActivityListRunnable(activity, directories, 1));
    }

    public static void m(MainActivity activity, ArrayList directories) {
        activity.loading = false;
        new Thread(new MainActivityListRunnable(activity, directories, 2)).start();
    }

    public static void q(MainActivity activity, ArrayList directories) {
        for (Directory old : activity.db.DirectoryDao().getAll()) {
            if (directories.stream().noneMatch(directory -> old.path.equals(((Directory) directory).path))) {
                activity.db.DirectoryDao().deleteDirPath(old.path);
            }
        }
        activity.db.DirectoryDao().insertAll(directories);
    }

    public static void onDirectoryAdapterReady(MainActivity activity, DirectoryAdapter adapter) {
        activity.grid.setAdapter(adapter);
        activity.findViewById(R.id.main_empty).setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public static void j(MainActivity activity) {
        int columns = Math.max(1, activity.grid.getWidth() / activity.px(Config.FOLDER_COLUMN_WIDTH));
        if (activity.grid.getWidth() > 0 && columns != activity.grid.getNumColumns()) {
            activity.grid.setNumColumns(columns);
        }
    }

    public static void u(MainActivity activity) {
        new Thread(new MainActivityRunnable(1, activity)).start();
    }

    public static void r(MainActivity activity) {
        activity.toast(activity.getString(R.string.main_deleted));
        B(activity);
    }

    public static void k(MainActivity activity) {
        cc.ReviewManager.launchReviewFlow(activity, new MainActivityDialogCallback());
    }

    public static void o(cc.g_2 result) {
        if (!result.isSuccessful()) {
            Log.e(TAG, "review failed", result.getException());
        }
    }

    public static void onMainClick0(MainActivity activity, View view) {
        activity.startActivity(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
    }

    public static void onMainClick1(MainActivity activity, View view) {
        B(activity);
    }

    public static void onMainClick2(MainActivity activity, View view) {
        activity.showHiddenForNow = true;
        B(activity);
    }

    public static boolean onMenuItemClicked(MainActivity activity, MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.main_search || id == R.id.main_settings) {
            activity.startActivity(new Intent(activity, id == R.id.main_search ? SearchActivity.class : SettingsActivity.class));
        } else if (id == R.id.main_show_hidden) {
            onMainClick2(activity, null);
        } else {
            B(activity);
        }
        return true;
    }

    public static void onConsentGathered(MainActivity activity, consent.ConsentError error) {
        if (error != null) {
            ActivityUtils.logErrorWithCode(error.getMessage() + ", code ", error.getErrorCode(), TAG);
        }
        events.MobileAds.initialize(activity, activity.consentListener);
    }

    public static void onConsentFlowDone(MainActivity activity) {
        activity.findViewById(R.id.main_banner).setVisibility(View.VISIBLE);
    }
}
