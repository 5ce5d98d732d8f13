/*
 * Lists the media of the folder named in the PATH extra. All loading goes through startJob, which
 * starts MediaActivityRunnable with a mode on a new thread. getMedia reads, stores and sorts the
 * media, and onMediaListReady keeps the full list in media. filter narrows that list by query and
 * favourites, and searchQueryChanged puts the result into the adapter, so media stays unfiltered.
 * MediaAdapter's constructor sets the content view and the toolbar itself.
 */
package com.jalnovan.gallery.photoeditor.activities;

import static com.jalnovan.gallery.photoeditor.helpers.Config.*;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.*;
import android.widget.*;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.models.Medium;

import java.io.*;
import java.util.*;

/** One folder's media in a grid, filtered by name and favourites, sorted from the menu. */
public final class MediaActivity extends SimpleActivity {
    String folder;
    List<Medium> media = List.of();
    String query = "";
    boolean favoritesOnly;
    /**
     * Written by the background load and read by the resume check on other threads, hence
     * volatile; it is 0 until the first load starts.
     */
    volatile long lastModified;
    GridView grid;
    SwipeRefreshLayout refresh;
    MediaAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        folder = getIntent().getStringExtra(PATH);
        var listener = new MediaActivityMenuListener(this);
        // Must come before the lookups below, because the constructor calls setContentView;
        // without it grid, refresh and search would not be found.
        adapter = new MediaAdapter(this, listener, 6);
        grid = findViewById(R.id.media_grid);
        View empty = findViewById(R.id.media_empty);
        grid.setEmptyView(empty);
        empty.setOnClickListener(new SimpleActivityClickListener(this, 2));
        grid.getViewTreeObserver().addOnGlobalLayoutListener(new SimpleActivityLayoutListener(this, 1));
        refresh = findViewById(R.id.media_refresh);
        refresh.setOnRefreshListener(listener);
        TextView search = findViewById(R.id.media_search);
        // Each text change refilters the current list without reloading the folder.
        onTextChanged(search, () -> {
            query = search.getText().toString();
            startJob(3);
        });
        startJob(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (config.getBoolean(RESCAN_ON_RESUME)) {
            startJob(0);
        }
    }

    void startJob(int mode) {
        new Thread(new MediaActivityRunnable(mode, this)).start();
    }

    public static void onEmptyClick(MediaActivity activity, View view) {
        activity.startJob(1);
    }

    public static void filterMedia(MediaActivity activity) {
        activity.runOnUiThread(new SimpleRunnable(filter(activity.media, activity.query, activity.favoritesOnly), activity, 1));
    }

    public static void toggleHidden(MediaActivity activity) {
        File nomedia = new File(activity.folder, NOMEDIA);
        try {
            // delete fails when there is no file, and the file is then created, so each call flips
            // the folder between hidden and shown; an IOException is ignored.
            if (!nomedia.delete()) {
                nomedia.createNewFile();
            }
        } catch (IOException unwritable) {
        }
    }

    public static void fitColumns(MediaActivity activity) {
        int spacing = activity.dp(GRID_SPACING);
        // n columns need n-1 gaps, so one spacing is added on both sides: a width of 1000 with
        // columns of 200 and spacing of 10 gives 1010/210 = 4 columns.
        activity.grid.setNumColumns((activity.grid.getWidth() + spacing) / (activity.dp(MEDIA_COLUMN_WIDTH) + spacing));
    }

    public static void onPullToRefresh(MediaActivity activity) {
        activity.startJob(1);
    }

    public static void onMediaListReady(MediaActivity activity, List<Medium> media) {
        activity.media = media;
        activity.refresh.setRefreshing(false);
        // Refiltering the new list keeps the current query and favourites setting applied.
        activity.startJob(3);
    }

    /** Menu ids: the sort values, then 3 favourites only, 4 hide or unhide, 5 exclude. */
    public static boolean onMenuItemClicked(MediaActivity activity, MenuItem item) {
        switch (item.getItemId()) {
            case 3 -> {
                activity.favoritesOnly = !activity.favoritesOnly;
                activity.startJob(3);
            }
            case 4 -> activity.startJob(2);
            case 5 -> {
                var excluded = activity.config.getFolders(EXCLUDED_FOLDERS);
                // Adds this folder to the stored excluded set, then closes the screen.
                excluded.add(activity.folder);
                activity.config.setFolders(EXCLUDED_FOLDERS, excluded);
                activity.finish();
            }
            default -> {
                // Any other id is stored as the sort mode and the folder is reloaded, so sort ids
                // must avoid 3, 4 and 5.
                activity.config.setInt(MEDIA_SORTING, item.getItemId());
                activity.startJob(1);
            }
        }
        return true;
    }

    static ArrayList<Medium> filter(List<Medium> media, String query, boolean favoritesOnly) {
        // Case-insensitive substring match in the root locale. An empty query keeps every name,
        // and favoritesOnly false keeps non-favourites. The result is a new mutable list.
        String lower = query.toLowerCase(Locale.ROOT);
        return new ArrayList<>(media.stream().filter(medium -> medium.name.toLowerCase(Locale.ROOT).contains(lower)
                && (medium.isFavorite || !favoritesOnly)).toList());
    }

    /** The media screens' grid: thumbnail, name and video duration; a tap opens the viewer. */
    static final class MediaAdapter extends ArrayAdapter<Medium> {
        /** Also shows the shared layout and the first menuItems of the media menu. */
        MediaAdapter(SimpleActivity activity, Toolbar.OnMenuItemClickListener listener, int menuItems) {
            super(activity, 0);
            activity.setContentView(R.layout.activity_media);
            var toolbar = activity.setupToolbar(0, null);
            toolbar.setOnMenuItemClickListener(listener);
            var titles = activity.getResources().getStringArray(R.array.media_menu);
            // Menu ids are indices into media_menu; 6 items give ids 0 to 5, which
            // onMenuItemClicked relies on.
            for (int id = 0; id < menuItems; id++) {
                toolbar.getMenu().add(0, id, 0, titles[id]);
            }
            GridView grid = activity.findViewById(R.id.media_grid);
            grid.setColumnWidth(activity.dp(MEDIA_COLUMN_WIDTH));
            grid.setHorizontalSpacing(activity.dp(GRID_SPACING));
            grid.setVerticalSpacing(activity.dp(GRID_SPACING));
            grid.setAdapter(this);
            grid.setOnItemClickListener((parent, view, position, id) -> activity.open(ViewPagerActivity.class, getItem(position).path));
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            SimpleActivity activity = (SimpleActivity) getContext();
            Medium medium = getItem(position);
            int size = activity.dp(MEDIA_COLUMN_WIDTH);
            LinearLayout cell = new LinearLayout(activity);
            cell.setOrientation(LinearLayout.VERTICAL);
            ImageView image = new ImageView(activity);
            image.setScaleType(activity.config.getBoolean(CROP_THUMBNAILS) ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
            cell.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, size);
            // Each call decodes its thumbnail at the cell size on a new thread and sets it on the
            // UI thread.
            new Thread(() -> {
                var bitmap = decodeSampled(medium.path, size);
                activity.runOnUiThread(() -> image.setImageBitmap(bitmap));
            }).start();
            TextView text = new TextView(activity);
            text.setTextSize(activity.config.getInt(TEXT_SIZE));
            // Shows the name when enabled, plus the duration in seconds (125 becomes 2:05); trim
            // drops the trailing space when there is no duration.
            text.setText(((activity.config.getBoolean(SHOW_FILE_NAMES) ? medium.name + " " : "")
                    + (medium.videoDuration > 0 ? DateUtils.formatElapsedTime(medium.videoDuration) : "")).trim());
            cell.addView(text);
            return cell;
        }
    }

    /** Background, on resume: reloads a changed folder or changed favourites. */
    public static void checkLastMediaChanged(MediaActivity activity) {
        var favorites = activity.db.FavoritesDao().getFavoriteRawPaths();
        // Skipped until a load has set lastModified; reloads if the folder's time changed or any
        // medium's favourite flag disagrees with the database.
        if (activity.lastModified != 0 && (new File(activity.folder).lastModified() != activity.lastModified
                || activity.media.stream().anyMatch(medium -> medium.isFavorite != favorites.contains(medium.path)))) {
            activity.startJob(1);
        }
    }

    /** Background: loads, saves and sorts the folder's media, with video durations. */
    public static void getMedia(MediaActivity activity) {
        // The time is recorded before listing, so a change made during the listing triggers a
        // reload at the next check.
        activity.lastModified = new File(activity.folder).lastModified();
        var media = activity.getMediaOf(activity.folder);
        for (var medium : media) {
            if (medium.isVideo() && activity.config.getBoolean(SHOW_VIDEO_DURATION)) {
                try (var retriever = new MediaMetadataRetriever()) {
                    retriever.setDataSource(medium.path);
                    // The metadata gives milliseconds, stored as whole seconds; an unreadable file
                    // keeps its previous duration.
                    medium.videoDuration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
                } catch (Exception unreadable) {
                }
            }
        }
        // Stored before sorting; the sorted list is then posted to the UI thread.
        activity.db.MediumDao().insertAll(media);
        activity.sortMedia(media, activity.config.getInt(MEDIA_SORTING));
        activity.runOnUiThread(new SimpleRunnable(activity, media, 6));
    }

    /** Shows the filtered media. */
    public static void searchQueryChanged(ArrayList<Medium> media, MediaActivity activity) {
        // Replaces the grid's contents with the filtered list.
        activity.adapter.clear();
        activity.adapter.addAll(media);
    }
}
