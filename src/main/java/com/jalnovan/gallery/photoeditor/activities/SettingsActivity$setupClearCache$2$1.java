package com.jalnovan.gallery.photoeditor.activities;

public final class SettingsActivity$setupClearCache$2$1 {
    public static void runSetupClearCache(SettingsActivity activity) {
        activity.setupClearCache();
    }
}
