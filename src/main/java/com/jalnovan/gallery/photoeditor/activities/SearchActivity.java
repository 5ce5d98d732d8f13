package com.jalnovan.gallery.photoeditor.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.TextView;

import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.helpers.Config;
import com.jalnovan.gallery.photoeditor.models.Medium;

import java.util.ArrayList;

/** Finds media of all shown folders by file name. */
public final class SearchActivity extends SimpleActivity {
    volatile int sorting = Config.SORT_BY_NAME;
    ArrayList<Medium> media = new ArrayList<>();
    TextView field;
    MediaActivity.MediaAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media);
        setupToolbar(R.menu.menu_search, new SwitchDispatcher(5, this));
        GridView grid = findViewById(R.id.media_grid);
        grid.setNumColumns(GridView.AUTO_FIT);
        grid.setColumnWidth(dp(Config.MEDIA_COLUMN_WIDTH));
        adapter = new MediaActivity.MediaAdapter(this, grid);
        field = findViewById(R.id.media_search);
        onTextChanged(field, () -> runOnUiThread(new SimpleRunnable(media, this, 2)));
        new Thread(new ActivityActionRunnable(this, 0)).start();
    }

    public static boolean onMenuItemClicked(SearchActivity activity, MenuItem item) {
        activity.sorting = item.getItemId() == R.id.media_sort_name ? Config.SORT_BY_NAME : Config.SORT_BY_DATE;
        activity.sortMedia(activity.media, activity.sorting);
        activity.runOnUiThread(new SimpleRunnable(activity.media, activity, 2));
        return true;
    }
}
