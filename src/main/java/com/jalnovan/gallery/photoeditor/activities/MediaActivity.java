package com.jalnovan.gallery.photoeditor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.helpers.Config;
import com.jalnovan.gallery.photoeditor.models.Medium;

import x6.SwipeRefreshLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** One folder's media in a grid, filtered by name and favourites, sorted from the menu. */
public final class MediaActivity extends SimpleActivity {
    String folder;
    List<Medium> media = new ArrayList<>();
    String query = "";
    boolean favoritesOnly;
    volatile long lastModified;
    GridView grid;
    TextView empty;
    SwipeRefreshLayout refresh;
    MediaAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media);
        folder = getIntent().getStringExtra(PATH);
        var listener = new MediaActivityMenuListener(this);
        var toolbar = setupToolbar(R.menu.menu_search, listener);
        toolbar.inflateMenu(R.menu.menu_media);
        toolbar.setTitle(new File(folder).getName());
        toolbar.getMenu().findItem(R.id.media_hide).setChecked(new File(folder, NOMEDIA).exists());
        grid = findViewById(R.id.media_grid);
        empty = findViewById(R.id.media_empty);
        refresh = findViewById(R.id.media_refresh);
        refresh.setOnRefreshListener(listener);
        empty.setOnClickListener(new SimpleActivityClickListener(this, 2));
        grid.getViewTreeObserver().addOnGlobalLayoutListener(new SimpleActivityLayoutListener(this, 1));
        adapter = new MediaAdapter(this, grid);
        TextView search = findViewById(R.id.media_search);
        onTextChanged(search, () -> {
            query = search.getText().toString();
            startJob(3);
        });
        startJob(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (config.getBoolean(Config.RESCAN_ON_RESUME)) {
            startJob(0);
        }
    }

    void startJob(int mode) {
        new Thread(new MediaActivityRunnable(mode, this)).start();
    }

    public static void i(MediaActivity activity, View view) {
        activity.startJob(1);
    }

    public static void j(MediaActivity activity) {
        synchronized (activity) {
            activity.runOnUiThread(new SimpleRunnable(filter(activity.media, activity.query, activity.favoritesOnly), activity, 1));
        }
    }

    public static void k(MediaActivity activity) {
        File nomedia = new File(activity.folder, NOMEDIA);
        try {
            if (!nomedia.delete()) {
                nomedia.createNewFile();
            }
        } catch (IOException e) {
            activity.runOnUiThread(() -> activity.toast(e.toString()));
        }
    }

    public static void l(MediaActivity activity) {
        int spacing = activity.dp(Config.GRID_SPACING);
        activity.grid.setNumColumns(Math.max(1, (activity.grid.getWidth() + spacing) / (activity.dp(Config.MEDIA_COLUMN_WIDTH) + spacing)));
    }

    public static void m(MediaActivity activity) {
        activity.startJob(1);
    }

    public static void onMediaListReady(MediaActivity activity, List<Medium> media) {
        activity.media = media;
        activity.refresh.setRefreshing(false);
        activity.startJob(3);
    }

    public static boolean p(MediaActivity activity, MenuItem item) {
        int id = item.getItemId();
        item.setChecked(!item.isChecked());
        if (id == R.id.media_favorites) {
            activity.favoritesOnly = item.isChecked();
            activity.startJob(3);
        } else if (id == R.id.media_hide) {
            activity.startJob(2);
        } else if (id == R.id.media_exclude) {
            var excluded = activity.config.getFolders(Config.EXCLUDED_FOLDERS);
            excluded.add(activity.folder);
            activity.config.setFolders(Config.EXCLUDED_FOLDERS, excluded);
            activity.finish();
        } else {
            activity.config.setInt(Config.MEDIA_SORTING, id == R.id.media_sort_name ? Config.SORT_BY_NAME
                    : id == R.id.media_sort_date ? Config.SORT_BY_DATE : Config.SORT_BY_SIZE);
            activity.startJob(1);
        }
        return true;
    }

    static ArrayList<Medium> filter(List<Medium> media, String query, boolean favoritesOnly) {
        String lower = query.toLowerCase(Locale.ROOT);
        return new ArrayList<>(media.stream().filter(medium -> medium.name.toLowerCase(Locale.ROOT).contains(lower)
                && (medium.isFavorite || !favoritesOnly)).toList());
    }

    /** Grid cells: a thumbnail over the file name and a video's duration, as the settings ask; a tap opens the viewer. */
    static final class MediaAdapter extends ArrayAdapter<Medium> {
        MediaAdapter(SimpleActivity activity, GridView grid) {
            super(activity, 0);
            grid.setHorizontalSpacing(activity.dp(Config.GRID_SPACING));
            grid.setVerticalSpacing(activity.dp(Config.GRID_SPACING));
            grid.setAdapter(this);
            grid.setOnItemClickListener((parent, view, position, id) ->
                    activity.startActivity(new Intent(activity, ViewPagerActivity.class).putExtra(PATH, getItem(position).path)));
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            SimpleActivity activity = (SimpleActivity) getContext();
            Medium medium = getItem(position);
            if (view != null && medium.path.equals(view.getTag())) {
                return view;
            }
            int size = activity.dp(Config.MEDIA_COLUMN_WIDTH);
            LinearLayout cell = new LinearLayout(activity);
            cell.setTag(medium.path);
            cell.setOrientation(LinearLayout.VERTICAL);
            ImageView image = new ImageView(activity);
            image.setBackgroundColor(0xFFBDBDBD);
            image.setScaleType(activity.config.getBoolean(Config.CROP_THUMBNAILS) ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
            cell.addView(image, -1, size);
            new Thread(() -> {
                var bitmap = decodeSampled(medium.path, size);
                activity.runOnUiThread(() -> image.setImageBitmap(bitmap));
            }).start();
            TextView text = new TextView(activity);
            text.setTextSize(activity.config.getInt(Config.TEXT_SIZE));
            text.setText(((activity.config.getBoolean(Config.SHOW_FILE_NAMES) ? medium.name + " " : "")
                    + (medium.videoDuration > 0 ? DateUtils.formatElapsedTime(medium.videoDuration) : "")).trim());
            cell.addView(text);
            return cell;
        }
    }
}
