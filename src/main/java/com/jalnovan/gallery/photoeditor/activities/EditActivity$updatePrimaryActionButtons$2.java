package com.jalnovan.gallery.photoeditor.activities;

// SKELETON
public final class EditActivity$updatePrimaryActionButtons$2 {
    public static void runUpdatePrimaryActionButtons(EditActivity a, android.graphics.Bitmap b, int i) { }
}
