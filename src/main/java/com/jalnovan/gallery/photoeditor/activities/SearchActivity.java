package com.jalnovan.gallery.photoeditor.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.helpers.Config;
import com.jalnovan.gallery.photoeditor.models.Medium;

import java.util.ArrayList;

/** Finds media of all shown folders by file name. */
public final class SearchActivity extends SimpleActivity {
    ArrayList<Medium> media = new ArrayList<>();
    TextView field;
    MediaActivity.MediaAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new MediaActivity.MediaAdapter(this, new SwitchDispatcher(5, this), 2);
        field = findViewById(R.id.media_search);
        onTextChanged(field, () -> new SimpleRunnable(media, this, 2).run());
        new Thread(new ActivityActionRunnable(this, 0)).start();
    }

    /** Sorts by name or date, the items' ids. */
    public static boolean onMenuItemClicked(SearchActivity activity, MenuItem item) {
        activity.sortMedia(activity.media, item.getItemId());
        new SimpleRunnable(activity.media, activity, 2).run();
        return true;
    }

    /** Background: the media of every shown folder, sorted by name, handed back. */
    public static void getAllMedia(SearchActivity activity) {
        ArrayList<Medium> media = new ArrayList<>();
        for (String folder : activity.getMediaFolders(activity.config.getBoolean(Config.SHOW_HIDDEN_MEDIA))) {
            media.addAll(activity.getMediaOf(folder));
        }
        activity.sortMedia(media, Config.SORT_BY_NAME);
        activity.runOnUiThread(new SimpleRunnable(media, activity, 2));
    }

    /** Keeps the given media and shows those whose names hold the search text. */
    public static void textChanged(ArrayList<Medium> media, SearchActivity activity) {
        activity.media = media;
        activity.adapter.clear();
        activity.adapter.addAll(MediaActivity.filter(media, activity.field.getText().toString(), false));
    }
}
