package com.jalnovan.gallery.photoeditor.activities;

import android.graphics.Bitmap;

/** Shows the image a tool made or chose, that tool highlighted; a new edit becomes the next step. */
public final class EditActivity$updatePrimaryActionButtons$2 {
    public static void runUpdatePrimaryActionButtons(EditActivity activity, Bitmap bitmap, int index) {
        if (index < EditActivity.UNDO) {
            activity.history.subList(++activity.position, activity.history.size()).clear();
            activity.history.add(bitmap);
            activity.working = false;
        }
        activity.imageView.setImageBitmap(bitmap);
        for (int i = 0; i < activity.tools.getChildCount(); i++) {
            activity.tools.getChildAt(i).setAlpha(i == index ? 1 : .6f);
        }
    }
}
