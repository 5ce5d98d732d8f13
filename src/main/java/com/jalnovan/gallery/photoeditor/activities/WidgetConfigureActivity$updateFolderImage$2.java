package com.jalnovan.gallery.photoeditor.activities;

import java.util.Comparator;

/** Finds the chosen folder's newest image in the background. */
public final class WidgetConfigureActivity$updateFolderImage$2 {
    public static void a(WidgetConfigureActivity activity, String folder) {
        String newest = activity.getMediaOf(folder).stream().filter(medium -> !medium.isVideo())
                .max(Comparator.comparingLong(medium -> medium.modified)).map(medium -> medium.path).orElse(null);
        activity.runOnUiThread(new WidgetConfigureFolderRunnable(activity, newest, 1));
    }
}
