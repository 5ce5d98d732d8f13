/*
 * Marks the shared photo/video screen as a video before the base onCreate runs.
 */
package com.jalnovan.gallery.photoeditor.activities;

import android.os.Bundle;

public final class VideoActivity extends PhotoVideoActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setIsVideo(true);
        super.onCreate(savedInstanceState);
    }
}
