package com.jalnovan.gallery.photoeditor.activities;

/** Hands the cache's computed size back to its settings row. */
public final class SettingsActivity$setupClearCache$1 {
    public static void runSetupClearCache(SettingsActivity activity, String size) {
        activity.values[3].setText(size);
    }
}
