package com.jalnovan.gallery.photoeditor.activities;

import static com.jalnovan.gallery.photoeditor.StartTest.make;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.TestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class MainActivityTest extends TestBase {
    @Test
    public void tapOpensLongPressDeletesAndPlaceholdersRevealHidden() throws Exception {
        var camera = make("Camera/a.jpg");
        make("Secret/.nomedia");
        make("Secret/b.jpg");
        var controller = Robolectric.buildActivity(MainActivity.class).setup();
        var main = controller.get();
        waitFor(() -> !main.loading);
        main.grid.performItemClick(null, 0, 0);
        assertEquals(camera.getParent(), shadowOf(main).getNextStartedActivity().getStringExtra(MainActivity.PATH));
        main.grid.getOnItemLongClickListener().onItemLongClick(main.grid, null, 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        var empty = main.findViewById(R.id.main_empty);
        waitFor(() -> empty.getVisibility() == View.VISIBLE && !main.loading);
        main.findViewById(R.id.main_show_hidden).performClick();
        waitFor(() -> main.grid.getCount() == 1);
        assertEquals(View.GONE, empty.getVisibility());
        make("New/c.jpg");
        controller.pause().resume();
        waitFor(() -> main.grid.getCount() == 2);
    }
}
