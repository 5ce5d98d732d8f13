/*
 * Defers a SettingsActivity step: action 0 reports a cleared cache, 1 an emptied recycle bin, and
 * any other value runs runSettingsTask.
 */
package com.jalnovan.gallery.photoeditor.activities;

public final class SettingsRunnable implements Runnable {

    public final int action;
    public final SettingsActivity activity;

    public SettingsRunnable(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Unknown values never fail; they silently run the fallback task.
        switch (action) {
            case 0:
                SettingsActivity.onCacheCleared(activity);
                return;
            case 1:
                SettingsActivity.onRecycleBinEmptied(activity);
                return;
        }
        SettingsActivity.runSettingsTask(activity);
    }
}
