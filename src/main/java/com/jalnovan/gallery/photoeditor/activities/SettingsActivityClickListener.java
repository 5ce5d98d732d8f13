package com.jalnovan.gallery.photoeditor.activities;

import android.view.View;

/**
 * One listener class stands in for thirty settings click handlers. Modes 0 to 28 each map to one
 * handler, and any other value falls to the default, so an out-of-range mode runs that handler
 * instead of failing. Changing a case number rewires every instance created with that number.
 */
public final class SettingsActivityClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingsActivity activity;

    public SettingsActivityClickListener(SettingsActivity settingsActivity, int mode) {
        this.mode = mode;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.activity;
        // mode selects the handler to dispatch to
        switch (this.mode) {
            case 0:
                SettingsActivity.toggleShowHiddenMedia(settingsActivity, view);
                break;
            case 1:
                SettingsActivity.toggleShowMediaCount(settingsActivity, view);
                break;
            case 2:
                SettingsActivity.toggleCropThumbnails(settingsActivity, view);
                break;
            case 3:
                SettingsActivity.toggleShowCameraButton(settingsActivity, view);
                break;
            case 4:
                SettingsActivity.toggleRescanOnResume(settingsActivity, view);
                break;
            case 5:
                SettingsActivity.toggleShowVideoDuration(settingsActivity, view);
                break;
            case 6:
                SettingsActivity.toggleFavoritesFirst(settingsActivity, view);
                break;
            case 7:
                SettingsActivity.toggleSortDescending(settingsActivity, view);
                break;
            case 8:
                SettingsActivity.toggleShowFileNames(settingsActivity, view);
                break;
            case 9:
                SettingsActivity.toggleUseRecycleBin(settingsActivity, view);
                break;
            case 10:
                SettingsActivity.toggleConfirmDelete(settingsActivity, view);
                break;
            case 11:
                SettingsActivity.toggleDeleteEmptyFolders(settingsActivity, view);
                break;
            case 12:
                SettingsActivity.toggleMaxBrightness(settingsActivity, view);
                break;
            case 13:
                SettingsActivity.toggleBlackBackground(settingsActivity, view);
                break;
            case 14:
                SettingsActivity.toggleHideSystemUi(settingsActivity, view);
                break;
            case 15:
                SettingsActivity.toggleBottomActions(settingsActivity, view);
                break;
            case 16:
                SettingsActivity.toggleLoopSlideshow(settingsActivity, view);
                break;
            case 17:
                SettingsActivity.toggleSlideshowRandomOrder(settingsActivity, view);
                break;
            case 18:
                SettingsActivity.toggleKeepScreenOn(settingsActivity, view);
                break;
            case 19:
                SettingsActivity.toggleShowExtendedDetails(settingsActivity, view);
                break;
            case 20:
                SettingsActivity.toggleShowHighestQuality(settingsActivity, view);
                break;
            case 21:
                SettingsActivity.toggleLoopVideos(settingsActivity, view);
                break;
            case 22:
                SettingsActivity.toggleAutoplayVideos(settingsActivity, view);
                break;
            case 23:
                SettingsActivity.toggleRememberLastVideoPosition(settingsActivity, view);
                break;
            case 24:
                SettingsActivity.toggleAllowVideoGestures(settingsActivity, view);
                break;
            case 25:
                SettingsActivity.toggleStartVideosMuted(settingsActivity, view);
                break;
            case 26:
                SettingsActivity.toggleAllowPhotoGestures(settingsActivity, view);
                break;
            case 27:
                SettingsActivity.toggleKeepLastModified(settingsActivity, view);
                break;
            case 28:
                SettingsActivity.toggleCloseEditorAfterSave(settingsActivity, view);
                break;
            // Mode 29, and any value above 28 or below 0, runs this handler.
            default:
                SettingsActivity.toggleUseEnglish(settingsActivity, view);
                break;
        }
    }
}
