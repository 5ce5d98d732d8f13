package com.jalnovan.gallery.photoeditor.activities;

/**
 * Runs one settings task chosen by action.
 */
public final class SettingsRunnable implements Runnable {

    public final int action;
    public final SettingsActivity activity;

    public SettingsRunnable(SettingsActivity settingsactivity, int i) {
        action = i;
        activity = settingsactivity;
    }

    @Override
    public final void run() {
        int i = action;
        SettingsActivity settingsactivity = activity;
        // Action 0 runs the cache step, 1 runs the recycle-bin step; any other value runs the
        // general task.
        switch (i) {
            case 0:
                SettingsActivity.onCacheCleared(settingsactivity);
                return;
            case 1:
                SettingsActivity.onRecycleBinEmptied(settingsactivity);
                return;
        }
        SettingsActivity.runSettingsTask(settingsactivity);
    }
}
