/*
 * Dispatches clicks on settings rows to twenty-four SettingsActivity static handlers, the ones
 * named open, clear, empty and cycle, selected by a mode fixed per instance. Its mode numbers form
 * a range separate from the toggle listener's, also starting at 0, so the same int means different
 * handlers in the two classes.
 */
package com.jalnovan.gallery.photoeditor.activities;

import android.view.View;

public final class SettingsActivityOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingsActivity activity;

    /**
     * Same parameter order as SettingsActivityClickListener. Passing a toggle's mode number here
     * is not caught and calls an unrelated handler: 3 means clearCache here but
     * toggleShowCameraButton there.
     */
    public SettingsActivityOptionClickListener(SettingsActivity settingsActivity, int mode) {
        this.mode = mode;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        // mode selects the handler to dispatch to
        switch (this.mode) {
            // Cases 0 to 4 are the open, clear and empty handlers; from 5 on the cycle handlers
            // follow alphabetically, so adding a cycle handler in that order shifts every later
            // number.
            case 0:
                SettingsActivity.openHiddenFolders(activity, view);
                break;
            case 1:
                SettingsActivity.openExcludedFolders(activity, view);
                break;
            case 2:
                SettingsActivity.openIncludedFolders(activity, view);
                break;
            case 3:
                SettingsActivity.clearCache(activity, view);
                break;
            case 4:
                SettingsActivity.emptyRecycleBin(activity, view);
                break;
            case 5:
                SettingsActivity.cycleDateFormat(activity, view);
                break;
            case 6:
                SettingsActivity.cycleEditBrightnessStep(activity, view);
                break;
            case 7:
                SettingsActivity.cycleEditJpegQuality(activity, view);
                break;
            case 8:
                SettingsActivity.cycleEditMaxSize(activity, view);
                break;
            case 9:
                SettingsActivity.cycleEditSaveFormat(activity, view);
                break;
            case 10:
                SettingsActivity.cycleFolderColumnWidth(activity, view);
                break;
            case 11:
                SettingsActivity.cycleFolderSorting(activity, view);
                break;
            case 12:
                SettingsActivity.cycleGridSpacing(activity, view);
                break;
            case 13:
                SettingsActivity.cycleHideControlsDelay(activity, view);
                break;
            case 14:
                SettingsActivity.cycleMediaColumnWidth(activity, view);
                break;
            case 15:
                SettingsActivity.cycleMediaSorting(activity, view);
                break;
            case 16:
                SettingsActivity.cyclePanoramaStep(activity, view);
                break;
            case 17:
                SettingsActivity.cycleSlideshowInterval(activity, view);
                break;
            case 18:
                SettingsActivity.cycleTextSize(activity, view);
                break;
            case 19:
                SettingsActivity.cycleTimeFormat(activity, view);
                break;
            case 20:
                SettingsActivity.cycleToolbarColor(activity, view);
                break;
            case 21:
                SettingsActivity.cycleVideoSeekSeconds(activity, view);
                break;
            case 22:
                SettingsActivity.cycleViewerOrientation(activity, view);
                break;
            // Mode 23 and any unmatched value, such as 24, reach cycleWallpaperTarget.
            default:
                SettingsActivity.cycleWallpaperTarget(activity, view);
                break;
        }
    }
}
