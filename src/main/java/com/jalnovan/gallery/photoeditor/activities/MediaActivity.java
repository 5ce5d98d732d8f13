package com.jalnovan.gallery.photoeditor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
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
import java.util.stream.Collectors;

/** One folder's media in a grid, filtered by name and favourites, sorted from the menu. */
public final class MediaActivity extends SimpleActivity {
    String folder;
    volatile List<Medium> media = new ArrayList<>();
    volatile String query = "";
    volatile boolean favoritesOnly;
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
        var toolbar = setupToolbar(R.menu.menu_media, listener);
        toolbar.setTitle(new File(folder).getName());
        toolbar.getMenu().findItem(R.id.media_hide).setChecked(new File(folder, NOMEDIA).exists());
        grid = findViewById(R.id.media_grid);
        empty = findViewById(R.id.media_empty);
        refresh = findViewById(R.id.media_refresh);
        refresh.setOnRefreshListener(listener);
        empty.setOnClickListener(new SimpleActivityClickListener(this, 2));
        grid.getViewTreeObserver().addOnGlobalLayoutListener(new SimpleActivityLayoutListener(this, 1));
        adapter = setupGrid(this, grid);
        EditText search = findViewById(R.id.media_search);
        onTextChanged(search, () -> {
            query = search.getText().toString();
            searchQueryChanged();
        });
        getMedia();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (config.getBoolean(Config.RESCAN_ON_RESUME)) {
            new Thread(new MediaActivityRunnable(0, this)).start();
        }
    }

    void getMedia() {
        refresh.setRefreshing(true);
        new Thread(new MediaActivityRunnable(1, this)).start();
    }

    void searchQueryChanged() {
        new Thread(new MediaActivityRunnable(3, this)).start();
    }

    public static void i(MediaActivity activity, View view) {
        activity.getMedia();
    }

    /** Background: the search and favourites filters, one after another. */
    public static void j(MediaActivity activity) {
        synchronized (activity) {
            activity.runOnUiThread(new SimpleRunnable(filter(activity.media, activity.query, activity.favoritesOnly), activity, 1));
        }
    }

    /** Background: removes .nomedia, or writes it when there is none. */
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
        int spacing = dp(activity, Config.GRID_SPACING);
        activity.grid.setNumColumns(Math.max(1, (activity.grid.getWidth() + spacing) / (dp(activity, Config.MEDIA_COLUMN_WIDTH) + spacing)));
    }

    public static void m(MediaActivity activity) {
        activity.getMedia();
    }

    public static void onMediaListReady(MediaActivity activity, List<Medium> media) {
        activity.media = media;
        activity.refresh.setRefreshing(false);
        activity.searchQueryChanged();
    }

    public static boolean p(MediaActivity activity, MenuItem item) {
        int id = item.getItemId();
        item.setChecked(!item.isChecked());
        if (id == R.id.media_favorites) {
            activity.favoritesOnly = item.isChecked();
            activity.searchQueryChanged();
        } else if (id == R.id.media_hide) {
            new Thread(new MediaActivityRunnable(2, activity)).start();
        } else if (id == R.id.media_exclude) {
            var excluded = activity.config.getFolders(Config.EXCLUDED_FOLDERS);
            excluded.add(activity.folder);
            activity.config.setFolders(Config.EXCLUDED_FOLDERS, excluded);
            activity.finish();
        } else {
            activity.config.setInt(Config.MEDIA_SORTING, id == R.id.media_sort_name ? Config.SORT_BY_NAME
                    : id == R.id.media_sort_date ? Config.SORT_BY_DATE : Config.SORT_BY_SIZE);
            activity.getMedia();
        }
        return true;
    }

    static int dp(SimpleActivity activity, String key) {
        return Math.round(activity.config.getInt(key) * activity.getResources().getDisplayMetrics().density);
    }

    static ArrayList<Medium> filter(List<Medium> media, String query, boolean favoritesOnly) {
        return media.stream().filter(medium -> medium.name.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))
                && (medium.isFavorite || !favoritesOnly)).collect(Collectors.toCollection(ArrayList::new));
    }

    static void onTextChanged(EditText field, Runnable action) {
        field.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence text, int start, int count, int after) { }

            public void onTextChanged(CharSequence text, int start, int before, int count) { }

            public void afterTextChanged(Editable text) {
                action.run();
            }
        });
    }

    static MediaAdapter setupGrid(SimpleActivity activity, GridView grid) {
        MediaAdapter adapter = new MediaAdapter(activity);
        grid.setHorizontalSpacing(dp(activity, Config.GRID_SPACING));
        grid.setVerticalSpacing(dp(activity, Config.GRID_SPACING));
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) ->
                activity.startActivity(new Intent(activity, ViewPagerActivity.class).putExtra(PATH, adapter.getItem(position).path)));
        return adapter;
    }

    /** Grid cells: a thumbnail, under it the file name and a video's duration, as the settings ask. */
    static final class MediaAdapter extends ArrayAdapter<Medium> {
        MediaAdapter(SimpleActivity activity) {
            super(activity, 0);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            SimpleActivity activity = (SimpleActivity) getContext();
            Config config = activity.config;
            int size = dp(activity, Config.MEDIA_COLUMN_WIDTH);
            LinearLayout cell = (LinearLayout) view;
            if (cell == null) {
                cell = new LinearLayout(activity);
                cell.setOrientation(LinearLayout.VERTICAL);
                ImageView image = new ImageView(activity);
                image.setBackgroundColor(0xFFBDBDBD);
                image.setScaleType(config.getBoolean(Config.CROP_THUMBNAILS) ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
                cell.addView(image, -1, size);
                TextView text = new TextView(activity);
                text.setTextSize(config.getInt(Config.TEXT_SIZE));
                cell.addView(text);
            }
            Medium medium = getItem(position);
            String label = (config.getBoolean(Config.SHOW_FILE_NAMES) ? medium.name + " " : "")
                    + (medium.videoDuration > 0 && config.getBoolean(Config.SHOW_VIDEO_DURATION) ? DateUtils.formatElapsedTime(medium.videoDuration) : "");
            TextView text = (TextView) cell.getChildAt(1);
            text.setText(label.trim());
            text.setVisibility(label.isEmpty() ? View.GONE : View.VISIBLE);
            ImageView image = (ImageView) cell.getChildAt(0);
            if (!medium.path.equals(image.getTag())) {
                image.setTag(medium.path);
                image.setImageBitmap(null);
                new Thread(() -> {
                    var bitmap = decodeSampled(medium.path, size);
                    activity.runOnUiThread(() -> {
                        if (medium.path.equals(image.getTag())) {
                            image.setImageBitmap(bitmap);
                        }
                    });
                }).start();
            }
            return cell;
        }
    }
}
