/*
 * Defers a WidgetConfigureActivity folder call with a string captured at construction: mode 0 runs
 * updateFolderImage and any other mode runs showFolderImage.
 */
package com.jalnovan.gallery.photoeditor.activities;

public final class WidgetConfigureFolderRunnable implements Runnable {
    public final int mode;
    public final WidgetConfigureActivity activity;
    /**
     * Passed through unchanged, so a null or empty string reaches the handler as it is.
     */
    public final String folder;

    public WidgetConfigureFolderRunnable(WidgetConfigureActivity activity, String str, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.folder = str;
    }

    @Override
    public final void run() {
        // mode selects the handler to dispatch to
        switch (this.mode) {
            case 0:
                WidgetConfigureActivity.updateFolderImage(activity, folder);
                break;
            default:
                WidgetConfigureActivity.showFolderImage(activity, folder);
                break;
        }
    }
}
