/*
 * Edits one stored set of folder paths, named by key. show rebuilds one row per folder. Tapping a
 * row, or choosing remove all, calls change with add false; the other menu item asks for a path
 * and calls change with add true. change reads the set from config, applies the edit, writes it
 * back and redisplays it, and a subclass may override it to keep its list elsewhere.
 */
package com.jalnovan.gallery.photoeditor.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.*;

import com.jalnovan.gallery.photoeditor.R;

import java.util.*;

/** Base of the three folder screens: the list (tap removes one) and a menu to add a folder or remove all. */
abstract class FoldersActivity extends SimpleActivity {
    private final String key;
    private final int menuType;
    /**
     * The collection last shown, so that remove all removes exactly what is on screen.
     */
    private Collection<String> shown = List.of();

    /** key: the Config folder list; menuType: the screen's SwitchDispatcher type. */
    FoldersActivity(String key, int menuType) {
        this.key = key;
        this.menuType = menuType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setupToolbar(R.menu.menu_folders, new SwitchDispatcher(menuType, this));
        change(List.of(), false); // changes nothing, shows the list
    }

    void show(Collection<String> folders) {
        shown = folders;
        LinearLayout rows = findViewById(R.id.rows);
        // Rows are rebuilt from scratch on each call.
        rows.removeAllViews();
        for (String folder : shown) {
            TextView row = new TextView(this);
            row.setText(folder);
            row.setPadding(40, 40, 40, 40);
            row.setOnClickListener(view -> change(List.of(folder), false));
            rows.addView(row);
        }
    }

    void change(Collection<String> paths, boolean add) {
        // A set: adding a folder that is already there, or removing one that is absent, changes
        // nothing.
        Set<String> folders = config.getFolders(key);
        if (add) {
            folders.addAll(paths);
        } else {
            folders.removeAll(paths);
        }
        config.setFolders(key, folders);
        show(folders);
    }

    boolean onMenu(MenuItem item) {
        if (item.getItemId() == R.id.folders_remove_all) {
            change(shown, false);
        } else {
            // Any item other than remove all opens the prompt for adding a path.
            askText(R.string.folders_add, "", path -> change(List.of(path), true));
        }
        return true;
    }
}
