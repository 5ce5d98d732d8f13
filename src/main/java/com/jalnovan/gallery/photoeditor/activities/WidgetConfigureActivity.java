package com.jalnovan.gallery.photoeditor.activities;

import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.models.Widget;

import java.io.File;
import java.util.List;

/** Sets up a home-screen widget: the folder whose newest image it shows, its colours and whether the name shows. */
public final class WidgetConfigureActivity extends SimpleActivity {
    private static final int[] COLORS = {Color.BLACK, Color.WHITE, 0xFF3F51B5, 0xFFC62828};

    private int widgetId;
    private String folder;
    private Bitmap preview;
    private int background;
    private int text = 1;
    private ImageView imageView;
    private TextView nameView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widget_configure);
        setupToolbar(0, null);
        setResult(RESULT_CANCELED);
        widgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        imageView = findViewById(R.id.widget_configure_image);
        nameView = findViewById(R.id.widget_configure_name);
        ViewGroup controls = findViewById(R.id.widget_configure_controls);
        for (String name : getResources().getStringArray(R.array.widget_configure_controls)) {
            Button button = new Button(this);
            button.setText(name);
            button.setOnClickListener(new WidgetConfigureClickListener(this, controls.getChildCount()));
            controls.addView(button);
        }
    }

    /** Lists the folders that hold media (found in the background); the one picked is previewed. */
    public static void l(WidgetConfigureActivity activity, View view) {
        new Thread(() -> {
            List<String> folders = activity.getMediaFolders(false);
            activity.runOnUiThread(() -> new AlertDialog.Builder(activity).setItems(folders.toArray(new String[0]), (dialog, which) -> {
                activity.folder = folders.get(which);
                new Thread(new WidgetConfigureFolderRunnable(activity, activity.folder, 0)).start();
            }).show());
        }).start();
    }

    public static void j(WidgetConfigureActivity activity, View view) {
        activity.background = (activity.background + 1) % COLORS.length;
        activity.findViewById(R.id.widget_configure_frame).setBackgroundColor(COLORS[activity.background]);
    }

    public static void n(WidgetConfigureActivity activity, View view) {
        activity.text = (activity.text + 1) % COLORS.length;
        activity.nameView.setTextColor(COLORS[activity.text]);
    }

    public static void i(WidgetConfigureActivity activity, View view) {
        activity.nameView.setVisibility(activity.nameView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** Previews the chosen folder's newest image, none when imagePath is null. */
    public static void k(WidgetConfigureActivity activity, String imagePath) {
        activity.preview = imagePath == null ? null : decodeSampled(imagePath, 512);
        activity.imageView.setImageBitmap(activity.preview);
        activity.nameView.setText(new File(activity.folder).getName());
    }

    /** Saves the widget's row (background work), then updates the widget and closes with its id. */
    public static void m(WidgetConfigureActivity activity, View view) {
        if (activity.folder == null) {
            activity.toast(activity.getString(R.string.widget_configure_no_folder));
            return;
        }
        Widget widget = new Widget();
        widget.widgetId = activity.widgetId;
        widget.folderPath = activity.folder;
        new Thread(() -> {
            activity.db.WidgetsDao().insertOrUpdate(widget);
            activity.runOnUiThread(activity::updateWidget);
        }).start();
    }

    public static void o(WidgetConfigureActivity activity, View view) {
        activity.finish();
    }

    private void updateWidget() {
        RemoteViews views = new RemoteViews(getPackageName(), R.layout.widget_configure_widget);
        views.setInt(R.id.widget_configure_frame, "setBackgroundColor", COLORS[background]);
        views.setImageViewBitmap(R.id.widget_configure_image, preview);
        views.setTextViewText(R.id.widget_configure_name, nameView.getText());
        views.setTextColor(R.id.widget_configure_name, COLORS[text]);
        views.setViewVisibility(R.id.widget_configure_name, nameView.getVisibility());
        AppWidgetManager.getInstance(this).updateAppWidget(widgetId, views);
        setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
        finish();
    }
}
