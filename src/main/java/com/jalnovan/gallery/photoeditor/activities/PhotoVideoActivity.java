/*
 * Shows one photo or video sent by another app. onCreate builds the controls first, then starts a
 * thread with ActivityActionRunnable. resolvePath decodes on its calling thread, working out the
 * file path and bitmap before posting the path to the UI thread. onPathReady rejects a bad path,
 * or else stores it, shows the medium and reveals the bars; until then onVisibilityChange keeps
 * the bars hidden. The panorama screen overrides setupControls and show.
 */
package com.jalnovan.gallery.photoeditor.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.*;
import android.widget.ImageView;

import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.helpers.Config;
import com.jalnovan.gallery.photoeditor.models.Medium;

import java.io.File;

/** A photo or video sent from another app. */
public class PhotoVideoActivity extends MediaControls {
    private boolean isVideo;
    Bitmap bitmap;

    public void setIsVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The controls must exist before the thread starts, because accepting a path later shows
        // the toolbar and buttons.
        setupControls();
        new Thread(new ActivityActionRunnable(this, 2)).start();
    }

    void setupControls() {
        setup(R.array.photo_video_buttons, i -> new PhotoVideoClickListener(this, i), new SwitchDispatcher(4, this),
                new SimpleActivityVisibilityListener(this, 2), step -> new SimpleActivityFloatRunnable(this, -step[1], 0).run());
        // Hides the button at index 0 for a video and the one at index 4 otherwise; isVideo is
        // read here, during onCreate.
        buttons.getChildAt(isVideo ? 0 : 4).setVisibility(View.GONE);
    }

    void show() {
        ((ImageView) findViewById(R.id.video_image)).setImageBitmap(bitmap);
    }

    /** The intent's path: its uri's, a content uri's data column, or the PATH extra. */
    public static void resolvePath(PhotoVideoActivity activity) {
        var uri = activity.getIntent().getData();
        // Without a data uri the PATH extra read in setup is used, and a non-content uri gives its
        // path directly.
        String path = uri == null ? activity.path : uri.getPath();
        if (uri != null && "content".equals(uri.getScheme())) {
            try (var cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                // An empty result, or any runtime failure including a null cursor, leaves path
                // null.
                path = cursor.moveToFirst() ? cursor.getString(0) : null;
            } catch (RuntimeException e) {
                path = null;
            }
        }
        activity.bitmap = decodeSampled(path, 2048);
        activity.runOnUiThread(new SimpleRunnable(activity, path, 7));
    }

    public static void onPathReady(PhotoVideoActivity activity, String path) {
        // Rejects a missing path or one that is not a regular file, after which the screen closes
        // with a toast.
        if (path == null || !new File(path).isFile()) {
            activity.cannotOpen();
            return;
        }
        activity.path = path;
        activity.show();
        activity.showBars(true);
    }

    public static void edit(PhotoVideoActivity activity, View view) {
        activity.open(EditActivity.class, activity.path);
    }

    public static void share(PhotoVideoActivity activity, View view) {
        activity.shareFile(activity.path);
    }

    public static void delete(PhotoVideoActivity activity, View view) {
        // The deletion runs on its own thread because it touches files and the database, and
        // finish is posted back to the UI thread.
        activity.confirmDelete(activity.getString(R.string.delete_file), () -> new Thread(() -> {
            activity.deleteMedium(new Medium(new File(activity.path), getMediumType(activity.path)));
            activity.runOnUiThread(activity::finish);
        }).start());
    }

    public static void openInGallery(PhotoVideoActivity activity, View view) {
        activity.open(ViewPagerActivity.class, activity.path);
    }

    public static void play(PhotoVideoActivity activity, View view) {
        activity.open(VideoPlayerActivity.class, activity.path);
    }

    public static void changeBrightness(PhotoVideoActivity activity, float step) {
        if (activity.config.getBoolean(Config.ALLOW_PHOTO_GESTURES)) {
            var params = activity.getWindow().getAttributes();
            // A negative brightness means the window follows the system, so the value starts from
            // 0.5. The result is held in [0.01, 1], so -1 plus 0.1 gives 0.6.
            params.screenBrightness = Math.max(.01f, Math.min(1, (params.screenBrightness < 0 ? .5f : params.screenBrightness) + step));
            activity.getWindow().setAttributes(params);
        }
    }

    public static void onVisibilityChange(PhotoVideoActivity activity, int visibility) {
        activity.showBars(activity.path != null && (visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0);
    }

    public static boolean onMenuItemClicked(PhotoVideoActivity activity, MenuItem item) {
        return activity.onMenuItem(item);
    }
}
