package com.jalnovan.gallery.photoeditor.activities;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.jalnovan.gallery.photoeditor.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/** Base of the three folder screens: the list (tap removes one) and a menu to add a folder or remove all. */
abstract class FoldersActivity extends SimpleActivity {
    private final String key;
    private final int menuType;
    private final int title;
    private List<String> shown = new ArrayList<>();

    /** key: the Config folder list; menuType: the screen's SwitchDispatcher type. */
    FoldersActivity(String key, int menuType, int title) {
        this.key = key;
        this.menuType = menuType;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folders);
        setTitle(title);
        setupToolbar(R.menu.menu_folders, new SwitchDispatcher(menuType, this));
        ((ListView) findViewById(R.id.folders_list)).setOnItemClickListener((parent, view, position, id) -> change(List.of(shown.get(position)), false));
        change(List.of(), false); // changes nothing, shows the list
    }

    void show(Collection<String> folders) {
        shown = new ArrayList<>(folders);
        Collections.sort(shown);
        ((ListView) findViewById(R.id.folders_list)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, shown));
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
