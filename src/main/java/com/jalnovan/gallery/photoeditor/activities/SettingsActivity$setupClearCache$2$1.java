package com.jalnovan.gallery.photoeditor.activities;

/** After the cache was cleared, measures it again for its row. */
public final class SettingsActivity$setupClearCache$2$1 {
    public static void runSetupClearCache(SettingsActivity activity) {
        activity.setupClearCache();
    }
}
