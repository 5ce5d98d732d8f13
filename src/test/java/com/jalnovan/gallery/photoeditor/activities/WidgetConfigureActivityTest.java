package com.jalnovan.gallery.photoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.TestBase;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

public class WidgetConfigureActivityTest extends TestBase {
    @Test
    public void saveNeedsAFolderThenWritesOneRowPerWidgetShowingTheNewestImage() throws Exception {
        File folder = EditActivityTest.image("Camera/old.png", 30, 10).getParentFile();
        new File(folder, "old.png").setLastModified(1_000_000_000_000L);
        EditActivityTest.image("Camera/new.png", 20, 10);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        widgets.putWidgetInfo(7, new AppWidgetProviderInfo());
        for (int round = 0; round < 2; round++) {
            Intent intent = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7);
            WidgetConfigureActivity activity = Robolectric.buildActivity(WidgetConfigureActivity.class, intent).setup().get();
            ViewGroup controls = activity.findViewById(R.id.widget_configure_controls);
            controls.getChildAt(4).performClick();
            assertEquals(activity.getString(R.string.widget_configure_no_folder), ShadowToast.getTextOfLatestToast());
            AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
            controls.getChildAt(0).performClick();
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
            ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
            dialog.clickOnItem(Arrays.asList(dialog.getItems()).indexOf(folder.getPath()));
            waitFor(() -> activity.<ImageView>findViewById(R.id.widget_configure_image).getDrawable() != null);
            controls.getChildAt(4).performClick();
            waitFor(activity::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertEquals(7, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
            assertEquals(1, Executors.newSingleThreadExecutor().submit(() -> activity.db.WidgetsDao().getWidgets().size()).get().intValue());
        }
        ImageView image = widgets.getViewFor(7).findViewById(R.id.widget_configure_image);
        assertEquals(20, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }
}
