package com.jalnovan.gallery.photoeditor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.TestBase;

import java.util.concurrent.Executors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

public class WidgetConfigureActivityTest extends TestBase {
    @Test
    public void saveNeedsAFolderThenWritesOneRowPerWidget() throws Exception {
        EditActivityTest.image("Camera/a.png");
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        widgets.putWidgetInfo(7, new AppWidgetProviderInfo());
        for (int round = 0; round < 2; round++) {
            Intent intent = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7);
            WidgetConfigureActivity activity = Robolectric.buildActivity(WidgetConfigureActivity.class, intent).setup().get();
            ViewGroup controls = activity.findViewById(R.id.edit_tools);
            controls.getChildAt(4).performClick();
            assertEquals(activity.getString(R.string.widget_configure_no_folder), ShadowToast.getTextOfLatestToast());
            controls.getChildAt(0).performClick();
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            waitFor(() -> activity.preview != null);
            controls.getChildAt(4).performClick();
            waitFor(activity::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertEquals(7, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
            assertEquals(1, Executors.newSingleThreadExecutor().submit(() -> activity.db.WidgetsDao().getWidgets().size()).get().intValue());
            assertNotNull(widgets.getViewFor(7).<ImageView>findViewById(R.id.widget_configure_image).getDrawable());
        }
    }
}
