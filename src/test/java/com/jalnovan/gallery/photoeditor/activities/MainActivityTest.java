package com.jalnovan.gallery.photoeditor.activities;

import static com.jalnovan.gallery.photoeditor.StartTest.make;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.TestBase;

import java.io.File;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

public class MainActivityTest extends TestBase {
    private ActivityController<MainActivity> controller;

    private MainActivity start() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> !controller.get().loading);
        return controller.get();
    }

    @Test
    public void tapOpensAFolderAndLongPressDeletesItsMedia() throws Exception {
        File camera = make("Camera/a.jpg");
        make("Trips/b.jpg");
        MainActivity main = start();
        main.grid.performItemClick(null, 1, 1);
        Intent expected = new Intent(main, MediaActivity.class).putExtra(SimpleActivity.PATH, camera.getParent());
        assertEquals(expected.toUri(0), shadowOf(main).getNextStartedActivity().toUri(0));
        main.grid.getOnItemLongClickListener().onItemLongClick(main.grid, null, 1, 1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> main.grid.getCount() == 1);
        assertFalse(camera.exists());
    }

    @Test
    public void emptyStorageShowsPlaceholdersThatRevealHiddenFolders() throws Exception {
        make("Secret/.nomedia");
        make("Secret/a.jpg");
        MainActivity main = start();
        View empty = main.findViewById(R.id.main_empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        main.findViewById(R.id.main_show_hidden).performClick();
        waitFor(() -> main.grid.getCount() == 1);
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void resumeReloadsChangedStorageAndTheTableDropsVanishedFolders() throws Exception {
        make("Camera/a.jpg");
        File old = make("Old/c.jpg");
        MainActivity main = start();
        old.delete();
        make("Trips/b.jpg").setLastModified(System.currentTimeMillis() + 60000);
        controller.pause().resume();
        waitFor(() -> CompletableFuture.supplyAsync(() -> main.db.DirectoryDao().getAll()).join().stream()
                .map(directory -> directory.name).sorted().toList().equals(List.of("Camera", "Trips")));
    }

    @Test
    public void consentErrorIsLogged() throws Exception {
        new MainConsentListener(start()).consentGatheringComplete(new consent.ConsentError(3, "offline"));
        assertEquals("offline, code 3", ShadowLog.getLogsForTag(MainActivity.TAG).get(0).msg);
    }
}
