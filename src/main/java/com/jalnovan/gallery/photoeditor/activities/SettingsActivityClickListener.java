/*
 * Maps clicks on settings rows to thirty SettingsActivity static toggle handlers through one
 * switch on a per-instance mode, so thirty toggles share a single class. Each instance is bound to
 * a row with a fixed mode and forwards the clicked view together with the activity. The mode
 * values form a dense table, 0 through 28 plus the default. The numbers used where these listeners
 * are created must therefore stay in step with the case order here.
 */
package com.jalnovan.gallery.photoeditor.activities;

import android.view.View;

public final class SettingsActivityClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Kept as the concrete SettingsActivity type, so no cast is needed and a wrong activity type
     * is rejected at compile time, unlike the SimpleActivity-typed listeners.
     */
    public final SettingsActivity activity;

    /**
     * Activity first and mode last, the same order as the other settings listener; both fields
     * stay fixed for the life of the instance.
     */
    public SettingsActivityClickListener(SettingsActivity settingsActivity, int mode) {
        this.mode = mode;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        // mode selects the handler to dispatch to
        switch (this.mode) {
            // Cases match by exact value, so renumbering them, for example to slot a new toggle in
            // mid-list, changes which handler every later mode reaches unless every caller's
            // number is changed too.
            case 0:
                SettingsActivity.toggleShowHiddenMedia(activity, view);
                break;
            case 1:
                SettingsActivity.toggleShowMediaCount(activity, view);
                break;
            case 2:
                SettingsActivity.toggleCropThumbnails(activity, view);
                break;
            case 3:
                SettingsActivity.toggleShowCameraButton(activity, view);
                break;
            case 4:
                SettingsActivity.toggleRescanOnResume(activity, view);
                break;
            case 5:
                SettingsActivity.toggleShowVideoDuration(activity, view);
                break;
            case 6:
                SettingsActivity.toggleFavoritesFirst(activity, view);
                break;
            case 7:
                SettingsActivity.toggleSortDescending(activity, view);
                break;
            case 8:
                SettingsActivity.toggleShowFileNames(activity, view);
                break;
            case 9:
                SettingsActivity.toggleUseRecycleBin(activity, view);
                break;
            case 10:
                SettingsActivity.toggleConfirmDelete(activity, view);
                break;
            case 11:
                SettingsActivity.toggleDeleteEmptyFolders(activity, view);
                break;
            case 12:
                SettingsActivity.toggleMaxBrightness(activity, view);
                break;
            case 13:
                SettingsActivity.toggleBlackBackground(activity, view);
                break;
            case 14:
                SettingsActivity.toggleHideSystemUi(activity, view);
                break;
            case 15:
                SettingsActivity.toggleBottomActions(activity, view);
                break;
            case 16:
                SettingsActivity.toggleLoopSlideshow(activity, view);
                break;
            case 17:
                SettingsActivity.toggleSlideshowRandomOrder(activity, view);
                break;
            case 18:
                SettingsActivity.toggleKeepScreenOn(activity, view);
                break;
            case 19:
                SettingsActivity.toggleShowExtendedDetails(activity, view);
                break;
            case 20:
                SettingsActivity.toggleShowHighestQuality(activity, view);
                break;
            case 21:
                SettingsActivity.toggleLoopVideos(activity, view);
                break;
            case 22:
                SettingsActivity.toggleAutoplayVideos(activity, view);
                break;
            case 23:
                SettingsActivity.toggleRememberLastVideoPosition(activity, view);
                break;
            case 24:
                SettingsActivity.toggleAllowVideoGestures(activity, view);
                break;
            case 25:
                SettingsActivity.toggleStartVideosMuted(activity, view);
                break;
            case 26:
                SettingsActivity.toggleAllowPhotoGestures(activity, view);
                break;
            case 27:
                SettingsActivity.toggleKeepLastModified(activity, view);
                break;
            case 28:
                SettingsActivity.toggleCloseEditorAfterSave(activity, view);
                break;
            // The default takes mode 29 and anything unmatched, so a mistyped 30 or -1 silently
            // runs toggleUseEnglish instead of failing.
            default:
                SettingsActivity.toggleUseEnglish(activity, view);
                break;
        }
    }
}
