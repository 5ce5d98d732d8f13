package com.jalnovan.gallery.photoeditor.activities;

import android.view.View;

/**
 * A second listener class over the same activity with its own numbering. Mode values here do not
 * match those in SettingsActivityClickListener, so the same number picks a different handler in
 * each class. Modes 0 to 22 are explicit, and 23 or any other value reaches the default.
 */
public final class SettingsActivityOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingsActivity activity;

    public SettingsActivityOptionClickListener(SettingsActivity settingsActivity, int mode) {
        this.mode = mode;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.activity;
        // mode selects the handler to dispatch to
        switch (this.mode) {
            case 0:
                SettingsActivity.openHiddenFolders(settingsActivity, view);
                break;
            case 1:
                SettingsActivity.openExcludedFolders(settingsActivity, view);
                break;
            case 2:
                SettingsActivity.openIncludedFolders(settingsActivity, view);
                break;
            case 3:
                SettingsActivity.clearCache(settingsActivity, view);
                break;
            case 4:
                SettingsActivity.emptyRecycleBin(settingsActivity, view);
                break;
            case 5:
                SettingsActivity.cycleDateFormat(settingsActivity, view);
                break;
            case 6:
                SettingsActivity.cycleEditBrightnessStep(settingsActivity, view);
                break;
            case 7:
                SettingsActivity.cycleEditJpegQuality(settingsActivity, view);
                break;
            case 8:
                SettingsActivity.cycleEditMaxSize(settingsActivity, view);
                break;
            case 9:
                SettingsActivity.cycleEditSaveFormat(settingsActivity, view);
                break;
            case 10:
                SettingsActivity.cycleFolderColumnWidth(settingsActivity, view);
                break;
            case 11:
                SettingsActivity.cycleFolderSorting(settingsActivity, view);
                break;
            case 12:
                SettingsActivity.cycleGridSpacing(settingsActivity, view);
                break;
            case 13:
                SettingsActivity.cycleHideControlsDelay(settingsActivity, view);
                break;
            case 14:
                SettingsActivity.cycleMediaColumnWidth(settingsActivity, view);
                break;
            case 15:
                SettingsActivity.cycleMediaSorting(settingsActivity, view);
                break;
            case 16:
                SettingsActivity.cyclePanoramaStep(settingsActivity, view);
                break;
            case 17:
                SettingsActivity.cycleSlideshowInterval(settingsActivity, view);
                break;
            case 18:
                SettingsActivity.cycleTextSize(settingsActivity, view);
                break;
            case 19:
                SettingsActivity.cycleTimeFormat(settingsActivity, view);
                break;
            case 20:
                SettingsActivity.cycleToolbarColor(settingsActivity, view);
                break;
            case 21:
                SettingsActivity.cycleVideoSeekSeconds(settingsActivity, view);
                break;
            case 22:
                SettingsActivity.cycleViewerOrientation(settingsActivity, view);
                break;
            // Mode 23 and every value outside 0 to 22 run this handler.
            default:
                SettingsActivity.cycleWallpaperTarget(settingsActivity, view);
                break;
        }
    }
}
