package com.jalnovan.gallery.photoeditor.activities;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.jalnovan.gallery.photoeditor.R;

/** Shows the image a tool made or chose, that tool highlighted; a new image becomes the next step. */
public final class EditActivity$updatePrimaryActionButtons$2 {
    public static void runUpdatePrimaryActionButtons(EditActivity activity, Bitmap bitmap, int index) {
        if (!activity.history.contains(bitmap)) {
            activity.history.subList(++activity.position, activity.history.size()).clear();
            activity.history.add(bitmap);
        }
        activity.working = false;
        activity.imageView.setImageBitmap(bitmap);
        ViewGroup tools = activity.findViewById(R.id.edit_tools);
        for (int i = 0; i < tools.getChildCount(); i++) {
            tools.getChildAt(i).setAlpha(i == index ? 1 : .6f);
        }
    }
}
