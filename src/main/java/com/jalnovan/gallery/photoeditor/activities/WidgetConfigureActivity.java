package com.jalnovan.gallery.photoeditor.activities;

import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.models.Widget;

import java.io.File;

/** Sets up a home-screen widget: the folder whose newest image it shows, its colours and whether the name shows. */
public final class WidgetConfigureActivity extends SimpleActivity {
    private static final int[] COLORS = {Color.BLACK, Color.WHITE, 0xFF3F51B5, 0xFFC62828};

    String folder = "";
    Bitmap preview;
    private int background;
    private int text = 1;
    private boolean nameShown = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditActivity.setup(this, 0, null, R.array.widget_configure_controls, mode -> new WidgetConfigureClickListener(this, mode));
        refresh();
    }

    /** Lists the folders that hold media (found in the background); the one picked is previewed. */
    public static void l(WidgetConfigureActivity activity, View view) {
        new Thread(() -> {
            String[] folders = activity.getMediaFolders(false).toArray(new String[0]);
            activity.runOnUiThread(() -> new AlertDialog.Builder(activity).setItems(folders, (dialog, which) -> {
                activity.folder = folders[which];
                new Thread(new WidgetConfigureFolderRunnable(activity, activity.folder, 0)).start();
            }).show());
        }).start();
    }

    public static void j(WidgetConfigureActivity activity, View view) {
        activity.background++;
        activity.refresh();
    }

    public static void n(WidgetConfigureActivity activity, View view) {
        activity.text++;
        activity.refresh();
    }

    public static void i(WidgetConfigureActivity activity, View view) {
        activity.nameShown = !activity.nameShown;
        activity.refresh();
    }

    /** Previews the chosen folder's newest image, none when imagePath is null. */
    public static void k(WidgetConfigureActivity activity, String imagePath) {
        activity.preview = imagePath == null ? null : decodeSampled(imagePath, 512);
        activity.refresh();
    }

    /** Saves the widget's row and the widget, then closes with its id. */
    public static void m(WidgetConfigureActivity activity, View view) {
        if (activity.folder.isEmpty()) {
            activity.toast(activity.getString(R.string.widget_configure_no_folder));
            return;
        }
        Widget widget = new Widget();
        widget.widgetId = activity.getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        widget.folderPath = activity.folder;
        new Thread(() -> {
            activity.db.WidgetsDao().insertOrUpdate(widget);
            AppWidgetManager.getInstance(activity).updateAppWidget(widget.widgetId, activity.views());
            activity.setResult(RESULT_OK, activity.getIntent());
            activity.runOnUiThread(activity::finish);
        }).start();
    }

    public static void o(WidgetConfigureActivity activity, View view) {
        activity.finish();
    }

    /** The widget as chosen, also shown on this screen. */
    private RemoteViews views() {
        RemoteViews views = new RemoteViews(getPackageName(), R.layout.widget_configure_widget);
        views.setInt(R.id.widget_configure_frame, "setBackgroundColor", COLORS[background % COLORS.length]);
        views.setImageViewBitmap(R.id.widget_configure_image, preview);
        views.setTextViewText(R.id.widget_configure_name, new File(folder).getName());
        views.setTextColor(R.id.widget_configure_name, COLORS[text % COLORS.length]);
        views.setViewVisibility(R.id.widget_configure_name, nameShown ? View.VISIBLE : View.GONE);
        return views;
    }

    private void refresh() {
        views().reapply(this, findViewById(R.id.widget_configure_frame));
    }
}
