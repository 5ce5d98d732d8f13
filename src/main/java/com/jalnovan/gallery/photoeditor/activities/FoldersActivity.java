package com.jalnovan.gallery.photoeditor.activities;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnovan.gallery.photoeditor.R;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/** Base of the three folder screens: the list (tap removes one) and a menu to add a folder or remove all. */
abstract class FoldersActivity extends SimpleActivity {
    private final String key;
    private final int menuType;
    private final int title;
    private Collection<String> shown;

    /** key: the Config folder list; menuType: the screen's SwitchDispatcher type. */
    FoldersActivity(String key, int menuType, int title) {
        this.key = key;
        this.menuType = menuType;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setTitle(title);
        setupToolbar(R.menu.menu_folders, new SwitchDispatcher(menuType, this));
        change(List.of(), false); // changes nothing, shows the list
    }

    void show(Collection<String> folders) {
        shown = new TreeSet<>(folders);
        LinearLayout rows = findViewById(R.id.rows);
        rows.removeAllViews();
        for (String folder : shown) {
            TextView row = new TextView(this);
            row.setText(folder);
            row.setPadding(40, 40, 40, 40);
            row.setOnClickListener(view -> change(List.of(folder), false));
            rows.addView(row);
        }
    }

    /** Adds or removes the folders, then shows the list. */
    void change(Collection<String> paths, boolean add) {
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
            return true;
        }
        EditText path = new EditText(this);
        new AlertDialog.Builder(this).setTitle(R.string.folders_add).setView(path)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String folder = path.getText().toString().trim();
                    if (folder.isEmpty()) {
                        toast(getString(R.string.folders_empty_path));
                    } else {
                        change(List.of(folder), true);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null).show();
        return true;
    }
}
