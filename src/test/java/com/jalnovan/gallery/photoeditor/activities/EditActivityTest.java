/*
 * Drives the photo editor, wallpaper, widget set-up, video, panorama and photo screens as a user
 * would, and gives other tests shared steps for doing so. Each screen is opened with a view intent
 * that also carries the path as an extra, so it is resumed at once. Tool buttons are pressed by
 * their index inside edit_tools and menu items by id. Background work is awaited with waitFor
 * before any result is read.
 */
package com.jalnovan.gallery.photoeditor.activities;

import static java.util.concurrent.CompletableFuture.supplyAsync;
import static org.junit.Assert.*;

import android.app.*;
import android.appwidget.*;
import android.content.*;
import android.content.pm.PackageManager;
import android.graphics.*;
import android.net.Uri;
import android.view.*;
import android.widget.*;

import com.jalnovan.gallery.photoeditor.*;

import java.io.*;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

/** The screens of one medium, and steps other tests share. */
public class EditActivityTest extends TestBase {
    /**
     * Writes a 40 by 20 image filled with red as a lossless PNG named a.png and returns its path;
     * its width and height differ so that crops and rotations show in the size.
     */
    static String image() throws Exception {
        var file = make("a.png");
        var image = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        image.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(file));
        return file.getPath();
    }

    /**
     * The path goes both into the intent's data and into the PATH extra; setup() then runs the
     * screen through create, start and resume.
     */
    static <T extends Activity> ActivityController<T> open(Class<T> screen, String path) {
        return Robolectric.buildActivity(screen, new Intent(Intent.ACTION_VIEW, Uri.parse(path)).putExtra(SimpleActivity.PATH, path)).setup();
    }

    /**
     * The button index is the child's position in edit_tools, so a change to the order of that
     * layout shifts every index the tests use.
     */
    static void press(Activity activity, int button) {
        activity.<ViewGroup>findViewById(R.id.edit_tools).getChildAt(button).performClick();
    }

    /**
     * item is the menu item's id, passed on to the toolbar's menu as if that item were chosen.
     */
    static void menu(Activity activity, int item) {
        activity.<Toolbar>findViewById(R.id.toolbar).getMenu().performIdentifierAction(item, 0);
    }

    /**
     * Running the main looper 5000 ms ahead lets the button's posted and timed work run, for
     * example 5 s of playback, before the subtitle is read as the shown position.
     */
    static CharSequence pressControl(MediaControls activity, int button) {
        activity.buttons.getChildAt(button).performClick();
        ShadowLooper.idleMainLooper(5000);
        return activity.toolbar.getSubtitle();
    }

    /**
     * Returns the history entry at the current position once working is false, so each tool's
     * result, and each step back or forward, can be compared by identity.
     */
    static Bitmap edit(EditActivity activity, int tool) throws Exception {
        press(activity, tool);
        waitFor(() -> !activity.working);
        return activity.history.get(activity.position);
    }

    @Test
    public void editorAndWallpaper() throws Exception {
        var path = image();
        var editor = open(EditActivity.class, path).get();
        // Tool 4 turns the 40 by 20 image into a 20 wide one, a square on the shorter side.
        var square = edit(editor, 4);
        assertEquals(20, square.getWidth());
        var gray = edit(editor, 7);
        // Pure red comes out as 76 on each channel, about 0.3 of 255.
        assertEquals(Color.rgb(76, 76, 76), gray.getPixel(0, 0));
        // Tools 12 and 13 step back to the square and forward to the gray, handing back the very
        // same bitmaps from the history.
        assertSame(square, edit(editor, 12));
        assertSame(gray, edit(editor, 13));
        assertEquals(40, edit(editor, 14).getWidth());
        edit(editor, 1);
        // Item 16 starts a chooser; the share intent inside it carries a JPEG written to the cache
        // as a_edited.jpeg.
        menu(editor, 16);
        waitFor(() -> Shadows.shadowOf(editor).peekNextStartedActivity() != null);
        Intent send = Shadows.shadowOf(editor).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("cache/a_edited.jpeg"));
        // Item 15 saves beside the source as a_edited.jpeg and shows a toast; a height of 40 from
        // the 40 by 20 source shows that tool 1's change was saved.
        menu(editor, 15);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(40, BitmapFactory.decodeFile(path.replace(".png", "_edited.jpeg")).getHeight());
        var wallpaper = open(SetWallpaperActivity.class, path).get();
        // The wallpaper screen loads its bitmap in the background, so button 1 is only pressed
        // once the bitmap is there; the wallpaper shadow then holds what was set.
        waitFor(() -> wallpaper.bitmap != null);
        press(wallpaper, 1);
        waitFor(() -> Wallpapers.set != null);
        assertEquals(40, Wallpapers.set.getWidth());
    }

    @Test
    public void widget() throws Exception {
        var app = RuntimeEnvironment.getApplication();
        // Finds the app's widget provider through its update broadcast and reads its provider XML;
        // next() and nextTag() step to the root tag, whose configure attribute must name the
        // set-up screen.
        var receiver = app.getPackageManager().queryBroadcastReceivers(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE), PackageManager.GET_META_DATA).get(0).activityInfo;
        var xml = app.getResources().getXml(receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
        xml.next();
        xml.nextTag();
        assertEquals(WidgetConfigureActivity.class.getName(), xml.getAttributeValue("http://schemas.android.com/apk/res/android", "configure"));
        var widgets = Shadows.shadowOf(AppWidgetManager.getInstance(app));
        widgets.bindAppWidgetId(7, new ComponentName(app, receiver.name));
        // The second round saves widget 7 again and still finds one row, so saving the same id
        // again replaces its row rather than adding a second one.
        for (int round = 0; round < 2; round++) {
            var activity = Robolectric.buildActivity(WidgetConfigureActivity.class, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7)).setup().get();
            // Saving before a folder is chosen only shows a toast; once a folder is set, saving
            // finishes with the launching intent as the result and gives the widget its views.
            press(activity, 4);
            assertNotNull(ShadowToast.getLatestToast());
            activity.folder = "Camera";
            press(activity, 4);
            waitFor(activity::isFinishing);
            assertSame(activity.getIntent(), Shadows.shadowOf(activity).getResultIntent());
            assertNotNull(widgets.getViewFor(7));
            assertEquals(1, (int) supplyAsync(() -> activity.db.query("SELECT * FROM widgets", null).getCount()).join());
        }
    }

    @Test
    public void videoPhotoAndPanorama() throws Exception {
        // Every source is reported as 60 s long, so playing to the end and wrapping back to 00:00
        // can be seen.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        var player = open(VideoPlayerActivity.class, "/a.mp4");
        assertEquals("00:05", pressControl(player.get(), 0));
        ShadowLooper.idleMainLooper(60000);
        assertEquals("00:00", player.get().toolbar.getSubtitle());
        // Pressing control 0 again with 5 s idle still reads 00:05, so that press stopped
        // playback; control 2 then moves 10 s ahead.
        assertEquals("00:05", pressControl(player.get(), 0));
        assertEquals("00:05", pressControl(player.get(), 0));
        assertEquals("00:15", pressControl(player.get(), 2));
        player.pause();
        // A new player on the same file starts at 00:15, so the position stored on pause outlives
        // the screen.
        assertEquals("00:15", open(VideoPlayerActivity.class, "/a.mp4").get().toolbar.getSubtitle());
        var path = image();
        var viewer = open(ViewPagerActivity.class, path).get();
        waitFor(viewer.play::isShown);
        viewer.play.performClick();
        // The image's play button starts the panorama screen; control 1 turns it to 30 degrees and
        // control 2 back to 0.
        var panorama = Robolectric.buildActivity(PanoramaPhotoActivity.class, Shadows.shadowOf(viewer).getNextStartedActivity()).setup().get();
        pressControl(panorama, 1);
        assertEquals(30, panorama.angle, 0);
        pressControl(panorama, 2);
        assertEquals(0, panorama.angle, 0);
        var photo = open(PhotoActivity.class, path).get();
        waitFor(photo.buttons::isShown);
        assertNotNull(photo.bitmap);
        // Control 2 on the photo screen, once confirmed, deletes the file and closes the screen.
        pressControl(photo, 2);
        ViewPagerActivityTest.confirm();
        waitFor(photo::isFinishing);
        assertFalse(new File(path).exists());
    }
}
