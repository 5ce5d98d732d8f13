package com.jalnovan.gallery.photoeditor.activities;

import java.util.ArrayList;

public final class HiddenFoldersActivity$updateFolders$1 {
    public static void runUpdateFolders(HiddenFoldersActivity activity, ArrayList<String> folders) {
        activity.show(folders);
    }
}
