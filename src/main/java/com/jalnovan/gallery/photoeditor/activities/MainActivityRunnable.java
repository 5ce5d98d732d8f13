/*
 * Wraps eight MainActivity static calls that take only the activity as one Runnable type. The int
 * given at construction fixes which call every run of that instance makes, so running the same
 * object twice repeats the same call.
 */
package com.jalnovan.gallery.photoeditor.activities;

public final class MainActivityRunnable implements Runnable {
    public final int mode;
    public final MainActivity activity;

    /**
     * Unlike the list variant, mode comes first here; the two parameter types differ, so swapping
     * the arguments fails to compile instead of misrouting.
     */
    public MainActivityRunnable(int mode, MainActivity mainActivity) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        // mode selects the handler to dispatch to
        switch (this.mode) {
            case 0:
                MainActivity.checkLastMediaChanged(activity);
                break;
            case 1:
                MainActivity.deleteFilteredFileDirItems(activity);
                break;
            case 2:
                MainActivity.loadCachedFolders(activity);
                break;
            case 3:
                MainActivity.scanFolders(activity);
                break;
            case 4:
                MainActivity.loadFolders(activity);
                break;
            case 5:
                MainActivity.onFolderDeleted(activity);
                break;
            case 6:
                MainActivity.deleteFolder(activity);
                break;
            // Mode 7 and every value above it or below 0 reach askForReview; for example, mode 9
            // runs it too.
            default:
                MainActivity.askForReview(activity);
                break;
        }
    }
}
