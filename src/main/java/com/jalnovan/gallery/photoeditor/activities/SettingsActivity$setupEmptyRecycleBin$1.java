package com.jalnovan.gallery.photoeditor.activities;

import com.jalnovan.gallery.photoeditor.R;

/** Tells that the recycle bin was emptied. */
public final class SettingsActivity$setupEmptyRecycleBin$1 {
    public static void runSetupEmptyRecycleBin(SettingsActivity activity) {
        activity.toast(activity.getString(R.string.settings_empty_recycle_bin_done));
    }
}
