/*
 * Opens the shared folder screen on the EXCLUDED_FOLDERS list with menu type 1, and hands every
 * menu click to onMenu.
 */
package com.jalnovan.gallery.photoeditor.activities;

import android.view.MenuItem;

import com.jalnovan.gallery.photoeditor.helpers.Config;

/** The folders that the storage scan leaves out. */
public final class ExcludedFoldersActivity extends FoldersActivity {
    public ExcludedFoldersActivity() {
        super(Config.EXCLUDED_FOLDERS, 1);
    }

    public static boolean onMenuItemClicked(ExcludedFoldersActivity activity, MenuItem item) {
        return activity.onMenu(item);
    }
}
