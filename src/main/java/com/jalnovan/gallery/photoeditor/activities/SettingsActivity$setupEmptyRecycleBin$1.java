package com.jalnovan.gallery.photoeditor.activities;

import com.jalnovan.gallery.photoeditor.R;

public final class SettingsActivity$setupEmptyRecycleBin$1 {
    public static void runSetupEmptyRecycleBin(SettingsActivity activity) {
        activity.toast(R.string.settings_empty_recycle_bin_done);
    }
}
