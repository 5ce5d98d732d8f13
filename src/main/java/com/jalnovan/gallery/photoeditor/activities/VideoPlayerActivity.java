package com.jalnovan.gallery.photoeditor.activities;

import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.graphics.Bitmap;
import java.util.ArrayList;
import java.util.List;
import com.jalnovan.gallery.photoeditor.models.Medium;
import com.jalnovan.gallery.photoeditor.adapters.DirectoryAdapter;

// SKELETON: to be replaced by the real screen
public final class VideoPlayerActivity extends SimpleActivity {
    public static playback.PlaybackInfo createPlaybackInfo(playback.PlaybackSource a0) { return null; }
    public static void j(VideoPlayerActivity a0, int a1) { }
    public static void o(VideoPlayerActivity a0, float a1) { }
    public static boolean onMenuItemClicked(VideoPlayerActivity a0, MenuItem a1) { return false; }
    public static void onPlayerClick0(VideoPlayerActivity a0, View a1) { }
    public static void onPlayerClick1(VideoPlayerActivity a0, View a1) { }
    public static void onPlayerClick2(VideoPlayerActivity a0, View a1) { }
    public static void onPlayerClick3(VideoPlayerActivity a0, View a1) { }
    public static void onPlayerClick4(VideoPlayerActivity a0, View a1) { }
    public static void onPlayerClick5(VideoPlayerActivity a0, View a1) { }
    public static void onPlayerClick6(VideoPlayerActivity a0, View a1) { }
    public static void runPlayerTask0(VideoPlayerActivity a0) { }
    public static void runPlayerTask1(VideoPlayerActivity a0) { }
    public static void runPlayerTask2(VideoPlayerActivity a0) { }
}
