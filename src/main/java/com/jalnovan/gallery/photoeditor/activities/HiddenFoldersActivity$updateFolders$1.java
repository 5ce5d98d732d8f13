package com.jalnovan.gallery.photoeditor.activities;

import java.util.ArrayList;

/** Shows the hidden folders that the background walk found. */
public final class HiddenFoldersActivity$updateFolders$1 {
    public static void runUpdateFolders(HiddenFoldersActivity activity, ArrayList<String> folders) {
        activity.show(folders);
    }
}
