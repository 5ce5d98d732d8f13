/*
 * Marks the shared photo/video screen as a photo before the base onCreate runs.
 */
package com.jalnovan.gallery.photoeditor.activities;

import android.os.Bundle;

public final class PhotoActivity extends PhotoVideoActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setIsVideo(false);
        super.onCreate(savedInstanceState);
    }
}
