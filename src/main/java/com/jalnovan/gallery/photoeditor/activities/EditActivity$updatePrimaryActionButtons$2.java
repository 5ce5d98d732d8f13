package com.jalnovan.gallery.photoeditor.activities;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.jalnovan.gallery.photoeditor.R;

/** Shows a tool's image, that tool highlighted; a new image is the next step. */
public final class EditActivity$updatePrimaryActionButtons$2 {
    public static void runUpdatePrimaryActionButtons(EditActivity activity, Bitmap bitmap, int index) {
        var history = activity.history;
        if (!history.contains(bitmap)) {
            history.subList(activity.position + 1, history.size()).clear();
            history.add(bitmap);
        }
        activity.position = history.indexOf(bitmap);
        activity.working = false;
        activity.imageView.setImageBitmap(bitmap);
        ViewGroup tools = activity.findViewById(R.id.edit_tools);
        for (int i = 0; i < tools.getChildCount(); i++) {
            tools.getChildAt(i).setAlpha(i == index ? 1 : .6f);
        }
    }
}
