package com.jalnovan.gallery.photoeditor.activities;

import android.view.MenuItem;

import com.jalnovan.gallery.photoeditor.helpers.Config;

/** The folders that the storage scan adds even where it would not look. */
public final class IncludedFoldersActivity extends FoldersActivity {
    public IncludedFoldersActivity() {
        super(Config.INCLUDED_FOLDERS, 3);
    }

    public static boolean onMenuItemClicked(IncludedFoldersActivity activity, MenuItem item) {
        return activity.onMenu(item);
    }
}
