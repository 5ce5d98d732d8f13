package com.jalnovan.gallery.photoeditor.activities;

import java.util.Comparator;

/** Finds the newest image of the chosen folder (background work) and hands its path back. */
public final class WidgetConfigureActivity$updateFolderImage$2 {
    public static void a(WidgetConfigureActivity activity, String folder) {
        String newest = activity.getMediaOf(folder).stream().filter(medium -> !medium.isVideo())
                .max(Comparator.comparingLong(medium -> medium.modified)).map(medium -> medium.path).orElse(null);
        activity.runOnUiThread(new WidgetConfigureFolderRunnable(activity, newest, 1));
    }
}
