/*
 * Configures a home-screen widget: the user picks a media folder, whose newest image becomes the
 * picture, and toggles background colour, text colour and the folder name. Folder listing and
 * image lookup run on worker threads and return to the UI thread through posted runnables. The
 * same RemoteViews built by views serve both for the on-screen preview and, on save, for the real
 * widget. Saving stores the widget's id and folder in the database, then updates the widget and
 * returns success before closing.
 */
package com.jalnovan.gallery.photoeditor.activities;

import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.graphics.*;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.models.Widget;

import java.io.File;
import java.util.Comparator;

/** Sets up a home-screen widget: its folder, colours and name. */
public final class WidgetConfigureActivity extends SimpleActivity {
    /**
     * Empty means no folder chosen yet; save refuses to proceed in that case.
     */
    String folder = "";
    Bitmap preview;
    /**
     * Colours are opaque ARGB ints; the toggles flip only the RGB part.
     */
    private int background = Color.BLACK;
    private int text = Color.WHITE;
    private boolean nameShown = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditActivity.setup(this, null, R.array.widget_configure, 6, mode -> new WidgetConfigureClickListener(this, mode));
        refresh();
    }

    public static void chooseFolder(WidgetConfigureActivity activity, View view) {
        new Thread(() -> {
            // The folder list is read on a worker thread; the picker dialog is shown on the UI
            // thread.
            String[] folders = activity.getMediaFolders(false).toArray(new String[0]);
            activity.runOnUiThread(() -> new AlertDialog.Builder(activity).setItems(folders, (dialog, which) -> {
                activity.folder = folders[which];
                // Looks up the chosen folder's image off the main thread.
                new Thread(new WidgetConfigureFolderRunnable(activity, activity.folder, 0)).start();
            }).show());
        }).start();
    }

    /** Background colour: black or white. */
    public static void toggleBackground(WidgetConfigureActivity activity, View view) {
        // XOR with 0xFFFFFF inverts the RGB bits and keeps alpha: opaque black 0xFF000000 becomes
        // 0xFFFFFFFF, white, and back again.
        activity.background ^= 0xFFFFFF;
        activity.refresh();
    }

    /** Text colour: white or black. */
    public static void toggleTextColor(WidgetConfigureActivity activity, View view) {
        activity.text ^= 0xFFFFFF;
        activity.refresh();
    }

    public static void toggleFolderName(WidgetConfigureActivity activity, View view) {
        activity.nameShown = !activity.nameShown;
        activity.refresh();
    }

    public static void showFolderImage(WidgetConfigureActivity activity, String imagePath) {
        // Scaled to about 512 pixels so the bitmap stays small enough for the widget.
        activity.preview = decodeSampled(imagePath, 512);
        activity.refresh();
    }

    public static void save(WidgetConfigureActivity activity, View view) {
        if (activity.folder.isEmpty()) {
            activity.toast(R.string.widget_configure_no_folder);
            return;
        }
        Widget widget = new Widget();
        // The id the widget host sent; it falls back to the invalid id when the extra is missing.
        widget.widgetId = activity.getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        widget.folderPath = activity.folder;
        new Thread(() -> {
            // Database and widget update run off the main thread; finish is posted back to the UI
            // thread.
            activity.db.WidgetsDao().insertOrUpdate(widget);
            AppWidgetManager.getInstance(activity).updateAppWidget(widget.widgetId, activity.views());
            // Returns the received intent, which carries the widget id, as the result.
            activity.setResult(RESULT_OK, activity.getIntent());
            activity.runOnUiThread(activity::finish);
        }).start();
    }

    public static void cancel(WidgetConfigureActivity activity, View view) {
        activity.finish();
    }

    private RemoteViews views() {
        RemoteViews views = new RemoteViews(getPackageName(), R.layout.widget_configure_widget);
        views.setInt(R.id.widget_configure_frame, "setBackgroundColor", background);
        views.setImageViewBitmap(R.id.widget_configure_image, preview);
        views.setTextViewText(R.id.widget_configure_name, new File(folder).getName());
        views.setTextColor(R.id.widget_configure_name, text);
        views.setViewVisibility(R.id.widget_configure_name, nameShown ? View.VISIBLE : View.GONE);
        return views;
    }

    private void refresh() {
        // Applies the same remote views onto the frame in this screen, so the preview matches the
        // widget.
        views().reapply(this, findViewById(R.id.widget_configure_frame));
    }

    /** Finds the chosen folder's newest image in the background. */
    public static void updateFolderImage(WidgetConfigureActivity activity, String folder) {
        // Picks the most recently modified non-video medium; null when the folder has none.
        String newest = activity.getMediaOf(folder).stream().filter(medium -> !medium.isVideo())
                .max(Comparator.comparingLong(medium -> medium.modified)).map(medium -> medium.path).orElse(null);
        activity.runOnUiThread(new WidgetConfigureFolderRunnable(activity, newest, 1));
    }
}
