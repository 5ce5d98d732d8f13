/*
 * Shows one medium at a time from the folder of the path in the intent, moving by swipe, buttons,
 * slideshow or position changes. Loading, decoding, renaming, date fixing, favorites and deletion
 * run on worker threads through inBackground, and their results come back to the UI thread through
 * posted runnables. Every move goes through go, which checks the index and shows the medium on the
 * UI thread, resetting rotation and panorama state before a new decode starts. The fields pos,
 * medium, decoded, panorama and newName are shared between those threads and the UI handlers.
 * Action buttons are laid out in rows of seven, and some also appear in the toolbar menu with the
 * same index.
 */
package com.jalnovan.gallery.photoeditor.activities;

import static com.jalnovan.gallery.photoeditor.helpers.Config.*;

import android.app.AlertDialog;
import android.content.*;
import android.graphics.*;
import android.media.*;
import android.os.Bundle;
import android.text.format.*;
import android.view.*;
import android.widget.*;

import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.models.*;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The full-screen viewer of a folder's media. */
public final class ViewPagerActivity extends SimpleActivity {
    /**
     * Sorted list of the folder's media; pos indexes into it and medium is the entry at pos.
     */
    ArrayList<Medium> media = new ArrayList<>();
    Medium medium;
    int pos;
    /**
     * Bitmap handed from the decoding thread to showDecoded on the UI thread.
     */
    Bitmap decoded;
    /**
     * True when the shown medium's width is exactly twice its height; this chooses the panorama
     * viewers on play.
     */
    boolean panorama;
    /**
     * Name entered in the rename dialog, read by the background rename step.
     */
    String newName;
    Toolbar toolbar;
    ImageView image;
    Button play;
    CheckBox favorite;
    LinearLayout actions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewer);
        toolbar = setupToolbar(0, null);
        toolbar.setOnMenuItemClickListener(new SwitchDispatcher(7, this));
        image = findViewById(R.id.viewer_image);
        play = findViewById(R.id.viewer_play);
        actions = findViewById(R.id.viewer_actions);
        favorite = new CheckBox(this);
        // The array index of each name is the action's id for both click listeners and the menu
        // item.
        String[] names = getResources().getStringArray(R.array.viewer_actions);
        LinearLayout row = null;
        for (int i = 0; i < names.length; i++) {
            // Starts a new row every seven buttons; with 14 names, indices 0 and 7 each open a
            // row.
            if (i % 7 == 0) {
                actions.addView(row = new LinearLayout(this));
            }
            // Slot 0 is the favorite CheckBox, which is a Button subclass, so it shares the same
            // setup.
            Button button = i == 0 ? favorite : new Button(this);
            button.setText(names[i]);
            button.setOnClickListener(new ViewPagerClickListener(this, i));
            button.setOnLongClickListener(new ViewPagerLongClickListener(this, i));
            row.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            // Actions 5 to 8 also go into the toolbar menu with their index as item id, which
            // onMenuItemClicked passes to the same click listener.
            if (i > 4 && i < 9) {
                toolbar.getMenu().add(0, i, 0, names[i]);
            }
        }
        var swipe = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                // A leftward fling (negative x velocity) moves to the next medium, a rightward one
                // to the previous; out-of-range indices are ignored by go.
                return go(velocityX < 0 ? pos + 1 : pos - 1);
            }
        });
        image.setOnTouchListener((view, event) -> swipe.onTouchEvent(event));
        image.setBackgroundColor(config.getBoolean(BLACK_BACKGROUND) ? Color.BLACK : Color.TRANSPARENT);
        image.setKeepScreenOn(config.getBoolean(KEEP_SCREEN_ON));
        // Passes either the full-brightness override or the no-override value, which leaves
        // brightness to the system.
        new ViewPagerFloatRunnable(this, config.getBoolean(MAX_BRIGHTNESS) ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
                : WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, 0).run();
        setRequestedOrientation(config.getInt(VIEWER_ORIENTATION));
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SimpleActivityVisibilityListener(this, 4));
        setFullscreen(config.getBoolean(HIDE_SYSTEM_UI));
        // Step 0 loads the folder's media off the main thread.
        inBackground(0);
    }

    boolean go(int index) {
        // Returns false for an index outside the list; callers use this to stop a slideshow or
        // close the screen.
        if (index < 0 || index >= media.size()) {
            return false;
        }
        // Posted to the UI thread because go is also called from worker threads, such as
        // initContinue.
        runOnUiThread(new PositionedRunnable(this, index, media.get(index)));
        return true;
    }

    void setFullscreen(boolean on) {
        // Clearing all flags brings the bars back; the visibility listener then shows or hides the
        // toolbar and actions.
        getWindow().getDecorView().setSystemUiVisibility(on ? View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : 0);
    }

    void inBackground(int step) {
        new Thread(new ViewPagerActionRunnable(this, step)).start();
    }

    boolean hint(View button) {
        toast(((Button) button).getText().toString());
        return true;
    }

    public static void runForMediumAt(ViewPagerActivity a, int index, Medium shown) {
        a.pos = index;
        a.medium = shown;
        a.toolbar.setTitle(shown.name);
        a.toolbar.setSubtitle(a.config.getBoolean(SHOW_EXTENDED_DETAILS) ? Formatter.formatShortFileSize(a, shown.size) : null);
        a.favorite.setChecked(shown.isFavorite);
        // Rotation is a view-only change, so it is reset for each new medium.
        a.image.setRotation(0);
        a.image.setOnClickListener(new MediumClickListener(a, shown));
        a.image.setOnLongClickListener(new LongClickDispatcher(a, shown, 1));
        a.play.setVisibility(shown.isVideo() ? View.VISIBLE : View.GONE);
        // Cleared before the background decode so a panorama flag from the previous medium cannot
        // linger.
        a.panorama = false;
        a.play.setOnClickListener(new MediumClickListener(shown, a));
        a.inBackground(2);
    }

    public static void decodeMedium(ViewPagerActivity a) {
        var shown = a.medium;
        var screen = a.getResources().getDisplayMetrics();
        // Decodes to the longer screen side unless highest quality is on, in which case no size
        // limit is applied.
        Bitmap bitmap = decodeSampled(shown.path, a.config.getBoolean(SHOW_HIGHEST_QUALITY) ? Integer.MAX_VALUE : Math.max(screen.widthPixels, screen.heightPixels));
        // For example a 4000 by 2000 photo counts as a panorama, a 4000 by 2001 one does not.
        boolean panorama = bitmap != null && bitmap.getWidth() == 2 * bitmap.getHeight();
        if (shown.isVideo()) {
            try (var retriever = new MediaMetadataRetriever()) {
                retriever.setDataSource(shown.path);
                // For videos the frame size from metadata replaces the bitmap test; if it cannot
                // be read, the bitmap result stays.
                panorama = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH))
                        == 2 * Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            } catch (Exception unreadable) {
            }
        }
        // The result is dropped if the user moved to another medium while this one was decoding.
        if (shown == a.medium) {
            a.decoded = bitmap;
            a.panorama = panorama;
            a.runOnUiThread(new ViewPagerActionRunnable(a, 3));
        }
    }

    public static void showDecoded(ViewPagerActivity a) {
        a.image.setImageBitmap(a.decoded);
        // Play shows for videos and for panorama photos, which then open in a panorama viewer.
        a.play.setVisibility(a.medium.isVideo() || a.panorama ? View.VISIBLE : View.GONE);
    }

    public static void renameMedium(ViewPagerActivity a) {
        var shown = a.medium;
        var target = new File(shown.parentPath, a.newName);
        // Renames only when no file of that name exists and the move succeeds; otherwise nothing
        // changes.
        if (!target.exists() && new File(shown.path).renameTo(target)) {
            // The favorite row is keyed by path, so the old path's entry is removed.
            a.db.FavoritesDao().deleteFavoritePath(shown.path);
            shown.name = target.getName();
            shown.path = target.getPath();
            new ViewPagerActionRunnable(a, 1).run();
            if (shown.taken != shown.modified) {
                new ViewPagerActionRunnable(a, 5).run();
            }
        }
        // Shows the current position again whether or not the rename succeeded, refreshing the
        // title.
        a.go(a.pos);
    }

    public static void fixDateTaken(ViewPagerActivity a) {
        var shown = a.medium;
        var dateTaken = new DateTaken();
        try {
            var exif = new ExifInterface(shown.path);
            String date = exif.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL);
            // Uses the original capture time, falling back to the general EXIF date when it is
            // absent.
            dateTaken.taken = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.ROOT).parse(date != null ? date : exif.getAttribute(ExifInterface.TAG_DATETIME)).getTime();
        } catch (Exception noDate) {
            // Any failure, such as no EXIF, no date or an unparsable one, leaves the stored date
            // as it was.
            return;
        }
        dateTaken.fullPath = shown.path;
        dateTaken.filename = shown.name;
        dateTaken.parentPath = shown.parentPath;
        dateTaken.lastModified = shown.modified;
        shown.taken = dateTaken.taken;
        dateTaken.lastFixed = System.currentTimeMillis();
        a.db.DateTakensDao().insertAll(List.of(dateTaken));
    }

    public static void setBrightness(ViewPagerActivity a, float brightness) {
        var attributes = a.getWindow().getAttributes();
        attributes.screenBrightness = brightness;
        a.getWindow().setAttributes(attributes);
    }

    /** A slideshow tick; a tap shows the bars, which stops it. */
    public static void nextSlide(ViewPagerActivity a, float seconds) {
        // Random order picks any index from 0 to size - 1; otherwise the next position.
        int next = a.config.getBoolean(SLIDESHOW_RANDOM_ORDER) ? (int) (Math.random() * a.media.size()) : a.pos + 1;
        // Stops when the toolbar is showing; past the end it wraps to 0 only when looping is on.
        // With 5 media at pos 4, next is 5: looping gives 0, otherwise go(5) fails and no further
        // tick is posted.
        if (!a.toolbar.isShown() && a.go(next < a.media.size() || !a.config.getBoolean(LOOP_SLIDESHOW) ? next : 0)) {
            a.image.postDelayed(new ViewPagerFloatRunnable(a, seconds, 1), (long) (seconds * 1000));
        }
    }

    public static void onVisibilityChange(ViewPagerActivity a, int visibility) {
        boolean shown = (visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0;
        a.toolbar.setVisibility(shown ? View.VISIBLE : View.GONE);
        // The bottom actions follow the toolbar only when the setting allows them.
        a.actions.setVisibility(shown && a.config.getBoolean(BOTTOM_ACTIONS) ? View.VISIBLE : View.GONE);
    }

    public static void onMediumClick(ViewPagerActivity a, Medium shown, View view) { a.setFullscreen(a.toolbar.isShown()); }
    public static void onPlayClick(ViewPagerActivity a, Medium shown, View view) {
        // Non-panorama media play in the normal video player; panoramas go to the panorama video
        // or photo viewer depending on type.
        a.open(!a.panorama ? VideoPlayerActivity.class : shown.isVideo() ? PanoramaVideoActivity.class : PanoramaPhotoActivity.class, shown.path);
    }

    public static boolean onMediumLongClick(ViewPagerActivity a, Medium shown, View view) {
        // Long-press copies the medium's full path, labelled with its name, to the clipboard.
        a.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText(shown.name, shown.path));
        return true;
    }

    public static boolean onMenuItemClicked(ViewPagerActivity a, MenuItem item) {
        new ViewPagerClickListener(a, item.getItemId()).onClick(null);
        return true;
    }

    public static void onFavoriteClick(ViewPagerActivity a, View view) {
        // The checkbox has already toggled, so its state is copied into the medium before saving
        // in the background.
        a.medium.isFavorite = a.favorite.isChecked();
        a.inBackground(1);
    }

    public static void edit(ViewPagerActivity a, View view) { a.open(EditActivity.class, a.medium.path); }
    public static void share(ViewPagerActivity a, View view) { a.shareFile(a.medium.path); }

    public static void delete(ViewPagerActivity a, View view) {
        // The list is a mutable copy because deleteConfirmed removes the files it fails to delete
        // from it.
        a.confirmDelete(a.getString(R.string.delete_file), () -> new Thread(new ViewPagerDeleteRunnable(a, new ArrayList<>(List.of(a.medium)), 0)).start());
    }

    public static void rotate(ViewPagerActivity a, View view) { a.image.setRotation(a.image.getRotation() + 90); }

    public static void showProperties(ViewPagerActivity a, View view) {
        var bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // Reads only the size; outWidth stays below 1 when the file cannot be decoded, such as for
        // a video.
        BitmapFactory.decodeFile(a.medium.path, bounds);
        // The date pattern from the chosen index, plus a 12-hour or 24-hour time.
        String date = DATE_FORMATS[a.config.getInt(DATE_FORMAT)] + (a.config.getInt(TIME_FORMAT) == 12 ? " hh:mm a" : " HH:mm");
        String text = a.getString(R.string.viewer_properties_text, a.medium.path, Formatter.formatShortFileSize(a, a.medium.size), DateFormat.format(date, a.medium.taken));
        new AlertDialog.Builder(a).setMessage(bounds.outWidth < 1 ? text : text + a.getString(R.string.viewer_resolution, bounds.outWidth, bounds.outHeight)).show();
    }

    public static void setAsWallpaper(ViewPagerActivity a, View view) { a.open(SetWallpaperActivity.class, a.medium.path); }
    public static void openWithOtherApp(ViewPagerActivity a, View view) { a.openWith(a.medium.path); }

    public static void rename(ViewPagerActivity a, View view) {
        a.askText(R.string.viewer_rename, a.medium.name, name -> {
            a.newName = name;
            // Step 4 does the rename off the main thread using newName.
            a.inBackground(4);
        });
    }

    public static void startSlideshow(ViewPagerActivity a, View view) {
        // Fullscreen first, because nextSlide stops as soon as the toolbar is visible.
        a.setFullscreen(true);
        int seconds = a.config.getInt(SLIDESHOW_INTERVAL);
        a.image.postDelayed(new ViewPagerFloatRunnable(a, seconds, 1), seconds * 1000L);
    }

    public static void toggleFullscreen(ViewPagerActivity a, View view) { a.setFullscreen(a.toolbar.isShown()); }
    public static void previous(ViewPagerActivity a, View view) { a.go(a.pos - 1); }
    public static void next(ViewPagerActivity a, View view) { a.go(a.pos + 1); }

    public static void fixDate(ViewPagerActivity a, View view) { a.inBackground(5); }

    /**
     * Each action's long-press shows the button's label as a toast.
     */
    public static boolean onActionLongClick0(ViewPagerActivity a, View view) { return a.hint(view); }
    public static boolean onActionLongClick1(ViewPagerActivity a, View view) { return a.hint(view); }
    public static boolean onActionLongClick2(ViewPagerActivity a, View view) { return a.hint(view); }
    public static boolean onActionLongClick3(ViewPagerActivity a, View view) { return a.hint(view); }
    public static boolean onActionLongClick4(ViewPagerActivity a, View view) { return a.hint(view); }
    public static boolean onActionLongClick5(ViewPagerActivity a, View view) { return a.hint(view); }
    public static boolean onActionLongClick6(ViewPagerActivity a, View view) { return a.hint(view); }
    public static boolean onActionLongClick7(ViewPagerActivity a, View view) { return a.hint(view); }
    public static boolean onActionLongClick8(ViewPagerActivity a, View view) { return a.hint(view); }
    public static boolean onActionLongClick9(ViewPagerActivity a, View view) { return a.hint(view); }
    public static boolean onActionLongClick10(ViewPagerActivity a, View view) { return a.hint(view); }
    public static boolean onActionLongClick11(ViewPagerActivity a, View view) { return a.hint(view); }
    public static boolean onActionLongClick12(ViewPagerActivity a, View view) { return a.hint(view); }
    public static boolean onActionLongClick13(ViewPagerActivity a, View view) { return a.hint(view); }

    /** Background work. */
    public static void deleteConfirmed(ViewPagerActivity activity, ArrayList<Medium> media) {
        // Keeps only the media whose deletion succeeded, so only those leave the viewer's list.
        media.removeIf(medium -> !activity.deleteMedium(medium));
        activity.runOnUiThread(new ViewPagerDeleteRunnable(activity, media, 1));
    }

    public static void handleDeletion(ViewPagerActivity activity, ArrayList<?> deleted) {
        activity.media.removeAll(deleted);
        // Clamps the position to the new last index; for example with 3 media at pos 2 and the
        // last deleted, it shows index 1. An empty list gives -1, go fails and the screen closes.
        if (!activity.go(Math.min(activity.pos, activity.media.size() - 1))) {
            activity.finish();
        }
    }

    /** Background work. */
    public static void initContinue(ViewPagerActivity activity) {
        String path = activity.getIntent().getStringExtra(SimpleActivity.PATH);
        var media = activity.getMediaOf(new File(path).getParent());
        // Sorted the same way as the configured media order so swipes follow it.
        activity.sortMedia(media, activity.config.getInt(MEDIA_SORTING));
        activity.media = media;
        // indexOf gives -1 when the path is not in the folder listing, and go then fails and the
        // screen closes.
        if (!activity.go(media.stream().map(medium -> medium.path).toList().indexOf(path))) {
            activity.finish();
        }
    }

    /** Background work. */
    public static void toggleFavorite(ViewPagerActivity activity) {
        var medium = activity.medium;
        // The flag was set from the checkbox before this runs.
        if (medium.isFavorite) {
            var favorite = new Favorite();
            favorite.fullPath = medium.path;
            favorite.filename = medium.name;
            favorite.parentPath = medium.parentPath;
            activity.db.FavoritesDao().insert(favorite);
        } else {
            activity.db.FavoritesDao().deleteFavoritePath(medium.path);
        }
        // The medium row is written back either way so its stored favorite flag matches.
        activity.db.MediumDao().insertAll(List.of(medium));
    }
}
