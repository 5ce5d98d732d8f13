/*
 * Builds the settings screen at runtime. It adds one checkbox row per boolean key in TOGGLES, then
 * one value row per OPTIONS entry and one per Config.CHOICES key. The static handlers work by
 * index: each toggle handler reaches a TOGGLES slot through toggle, and each cycle handler reaches
 * a CHOICE_KEYS slot through cycle, so reordering an array breaks that pairing. Values are saved
 * through config, and runSettingsTask redraws the rows from it. Cache sizing, clearing and
 * emptying the recycle bin run on background threads.
 */
package com.jalnovan.gallery.photoeditor.activities;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.*;

import com.jalnovan.gallery.photoeditor.R;

import java.io.File;
import java.util.Arrays;

import static com.jalnovan.gallery.photoeditor.helpers.Config.*;

/** The settings: a row for each toggle and option, each joined to its handler below. */
public final class SettingsActivity extends SimpleActivity {
    /**
     * Order matters: each position is shared by boxes and by the toggle handler that passes it.
     */
    private static final String[] TOGGLES = {SHOW_HIDDEN_MEDIA, SHOW_MEDIA_COUNT, CROP_THUMBNAILS, SHOW_CAMERA_BUTTON,
            RESCAN_ON_RESUME, SHOW_VIDEO_DURATION, FAVORITES_FIRST, SORT_DESCENDING, SHOW_FILE_NAMES, USE_RECYCLE_BIN,
            CONFIRM_DELETE, DELETE_EMPTY_FOLDERS, MAX_BRIGHTNESS, BLACK_BACKGROUND, HIDE_SYSTEM_UI, BOTTOM_ACTIONS,
            LOOP_SLIDESHOW, SLIDESHOW_RANDOM_ORDER, KEEP_SCREEN_ON, SHOW_EXTENDED_DETAILS, SHOW_HIGHEST_QUALITY, LOOP_VIDEOS,
            AUTOPLAY_VIDEOS, REMEMBER_LAST_VIDEO_POSITION, ALLOW_VIDEO_GESTURES, START_VIDEOS_MUTED, ALLOW_PHOTO_GESTURES,
            KEEP_LAST_MODIFIED, CLOSE_EDITOR_AFTER_SAVE, USE_ENGLISH};
    /**
     * Sorted so the indices used by the cycle handlers stay fixed whatever order the map iterates
     * in.
     */
    private static final String[] CHOICE_KEYS = CHOICES.keySet().stream().sorted().toArray(String[]::new);
    /**
     * Row labels come from these string resources. They fill the first slots of values, and index
     * 3 is the row showCacheSize writes to.
     */
    private static final int[] OPTIONS = {R.string.hidden_folders, R.string.excluded_folders, R.string.included_folders,
            R.string.settings_clear_cache, R.string.settings_empty_recycle_bin};

    final CheckBox[] boxes = new CheckBox[TOGGLES.length];
    /**
     * OPTIONS.length option rows come first, then one per choice key, so choice i sits at
     * OPTIONS.length + i.
     */
    final TextView[] values = new TextView[OPTIONS.length + CHOICE_KEYS.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setupToolbar(0, null);
        for (int i = 0; i < boxes.length; i++) {
            boxes[i] = new CheckBox(this);
            // Not clickable, so touches reach the row and the change is saved through toggle.
            boxes[i].setClickable(false);
            ActivityUtils.setClickListener(this, i, addRow(TOGGLES[i], boxes[i]));
        }
        for (int i = 0; i < values.length; i++) {
            values[i] = new TextView(this);
            // Option rows use a resource string, while choice rows use the Config key itself, made
            // readable in addRow.
            String label = i < OPTIONS.length ? getString(OPTIONS[i]) : CHOICE_KEYS[i - OPTIONS.length];
            ActivityUtils.setAltClickListener(this, i, addRow(label, values[i]));
        }
        // Already on the UI thread, so runOnUiThread runs this at once rather than posting it.
        runOnUiThread(new SettingsRunnable(this, 2));
        // Runs after all rows exist, since the size arrives later from another thread.
        setupClearCache();
    }

    /** A row named by its label, or by its Config key made readable. */
    private RelativeLayout addRow(String label, View value) {
        RelativeLayout row = new RelativeLayout(this);
        row.setPadding(40, 40, 40, 40);
        TextView name = new TextView(this);
        // Capitalises the first character and turns underscores into spaces, so a label text_size
        // shows as Text size. The label must not be empty, or substring throws.
        name.setText(label.substring(0, 1).toUpperCase() + label.substring(1).replace('_', ' '));
        row.addView(name);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Pins the value view to the row's end while the name stays at the start.
        params.addRule(RelativeLayout.ALIGN_PARENT_END);
        row.addView(value, params);
        ((LinearLayout) findViewById(R.id.rows)).addView(row);
        return row;
    }

    void setupClearCache() {
        // The cache walk runs off the UI thread, and only the formatted size is posted back.
        new Thread(() -> runOnUiThread(new SimpleRunnable(this, Formatter.formatShortFileSize(this, walk(getCacheDir(), false)), 3))).start();
    }

    /** The size of a folder's files; with delete, they are deleted as well. */
    private static long walk(File folder, boolean delete) {
        long size = 0;
        // listFiles gives null for a non-directory or an unreadable folder, which then counts as
        // empty.
        File[] children = folder.listFiles();
        for (File child : children == null ? new File[0] : children) {
            // A subfolder is walked, and emptied when deleting, before its own delete call, since
            // File.delete removes only empty directories. The top folder itself is kept.
            size += child.isFile() ? child.length() : walk(child, delete);
            if (delete) {
                child.delete();
            }
        }
        // With delete set, the total is the size the files had before deletion.
        return size;
    }

    private void toggle(int index) {
        // Flips first, then saves the box's new state, so the box and config agree.
        boxes[index].toggle();
        ActivityUtils.saveBoolean(config, TOGGLES[index], boxes[index].isChecked());
    }

    private void cycle(int index) {
        String key = CHOICE_KEYS[index];
        int[] choices = CHOICES.get(key);
        // indexOf is -1 when the saved value is not among the choices, and the next line then
        // saves the first choice.
        int current = Arrays.stream(choices).boxed().toList().indexOf(config.getInt(key));
        // Wraps to the start: with choices {1, 2, 3} and 3 saved, index 2 becomes (2 + 1) % 3 = 0,
        // so 1 is saved.
        config.setInt(key, choices[(current + 1) % choices.length]);
        // Redraws every row so the new value shows.
        runSettingsTask(this);
    }

    /** Shows every row's current value. */
    public static void runSettingsTask(SettingsActivity activity) {
        for (int i = 0; i < TOGGLES.length; i++) {
            activity.boxes[i].setChecked(activity.config.getBoolean(TOGGLES[i]));
        }
        // Only choice rows are written. Option rows keep their text, so the cache size shown is
        // not overwritten.
        for (int i = 0; i < CHOICE_KEYS.length; i++) {
            // Shows the raw saved number.
            activity.values[OPTIONS.length + i].setText(String.valueOf(activity.config.getInt(CHOICE_KEYS[i])));
        }
    }

    /**
     * Each handler's number is its key's position in TOGGLES.
     */
    public static void toggleShowHiddenMedia(SettingsActivity a, View v) { a.toggle(0); }
    public static void toggleShowMediaCount(SettingsActivity a, View v) { a.toggle(1); }
    public static void toggleCropThumbnails(SettingsActivity a, View v) { a.toggle(2); }
    public static void toggleShowCameraButton(SettingsActivity a, View v) { a.toggle(3); }
    public static void toggleRescanOnResume(SettingsActivity a, View v) { a.toggle(4); }
    public static void toggleShowVideoDuration(SettingsActivity a, View v) { a.toggle(5); }
    public static void toggleFavoritesFirst(SettingsActivity a, View v) { a.toggle(6); }
    public static void toggleSortDescending(SettingsActivity a, View v) { a.toggle(7); }
    public static void toggleShowFileNames(SettingsActivity a, View v) { a.toggle(8); }
    public static void toggleUseRecycleBin(SettingsActivity a, View v) { a.toggle(9); }
    public static void toggleConfirmDelete(SettingsActivity a, View v) { a.toggle(10); }
    public static void toggleDeleteEmptyFolders(SettingsActivity a, View v) { a.toggle(11); }
    public static void toggleMaxBrightness(SettingsActivity a, View v) { a.toggle(12); }
    public static void toggleBlackBackground(SettingsActivity a, View v) { a.toggle(13); }
    public static void toggleHideSystemUi(SettingsActivity a, View v) { a.toggle(14); }
    public static void toggleBottomActions(SettingsActivity a, View v) { a.toggle(15); }
    public static void toggleLoopSlideshow(SettingsActivity a, View v) { a.toggle(16); }
    public static void toggleSlideshowRandomOrder(SettingsActivity a, View v) { a.toggle(17); }
    public static void toggleKeepScreenOn(SettingsActivity a, View v) { a.toggle(18); }
    public static void toggleShowExtendedDetails(SettingsActivity a, View v) { a.toggle(19); }
    public static void toggleShowHighestQuality(SettingsActivity a, View v) { a.toggle(20); }
    public static void toggleLoopVideos(SettingsActivity a, View v) { a.toggle(21); }
    public static void toggleAutoplayVideos(SettingsActivity a, View v) { a.toggle(22); }
    public static void toggleRememberLastVideoPosition(SettingsActivity a, View v) { a.toggle(23); }
    public static void toggleAllowVideoGestures(SettingsActivity a, View v) { a.toggle(24); }
    public static void toggleStartVideosMuted(SettingsActivity a, View v) { a.toggle(25); }
    public static void toggleAllowPhotoGestures(SettingsActivity a, View v) { a.toggle(26); }
    public static void toggleKeepLastModified(SettingsActivity a, View v) { a.toggle(27); }
    public static void toggleCloseEditorAfterSave(SettingsActivity a, View v) { a.toggle(28); }
    public static void toggleUseEnglish(SettingsActivity a, View v) { a.toggle(29); }

    public static void openHiddenFolders(SettingsActivity a, View v) { a.open(HiddenFoldersActivity.class, null); }
    public static void openExcludedFolders(SettingsActivity a, View v) { a.open(ExcludedFoldersActivity.class, null); }
    public static void openIncludedFolders(SettingsActivity a, View v) { a.open(IncludedFoldersActivity.class, null); }

    public static void clearCache(SettingsActivity a, View v) {
        new Thread(() -> {
            // The cache folder itself stays, and the follow-up runs only after the walk has
            // finished.
            walk(a.getCacheDir(), true);
            a.runOnUiThread(new SettingsRunnable(a, 0));
        }).start();
    }

    public static void emptyRecycleBin(SettingsActivity a, View v) {
        a.confirmDelete(a.getString(R.string.settings_empty_recycle_bin), () -> new Thread(() -> {
            // Files go first. Then the rows of every medium getDeletedMedia returns are removed,
            // one path at a time.
            walk(a.getRecycleBin(), true);
            for (var medium : a.db.MediumDao().getDeletedMedia()) {
                a.db.MediumDao().deleteMediumPath(medium.path);
            }
            a.runOnUiThread(new SettingsRunnable(a, 1));
        }).start());
    }

    /**
     * Each number is the key's position in the sorted CHOICE_KEYS.
     */
    public static void cycleDateFormat(SettingsActivity a, View v) { a.cycle(0); }
    public static void cycleEditBrightnessStep(SettingsActivity a, View v) { a.cycle(1); }
    public static void cycleEditJpegQuality(SettingsActivity a, View v) { a.cycle(2); }
    public static void cycleEditMaxSize(SettingsActivity a, View v) { a.cycle(3); }
    public static void cycleEditSaveFormat(SettingsActivity a, View v) { a.cycle(4); }
    public static void cycleFolderColumnWidth(SettingsActivity a, View v) { a.cycle(5); }
    public static void cycleFolderSorting(SettingsActivity a, View v) { a.cycle(6); }
    public static void cycleGridSpacing(SettingsActivity a, View v) { a.cycle(7); }
    public static void cycleHideControlsDelay(SettingsActivity a, View v) { a.cycle(8); }
    public static void cycleMediaColumnWidth(SettingsActivity a, View v) { a.cycle(9); }
    public static void cycleMediaSorting(SettingsActivity a, View v) { a.cycle(10); }
    public static void cyclePanoramaStep(SettingsActivity a, View v) { a.cycle(11); }
    public static void cycleSlideshowInterval(SettingsActivity a, View v) { a.cycle(12); }
    public static void cycleTextSize(SettingsActivity a, View v) { a.cycle(13); }
    public static void cycleTimeFormat(SettingsActivity a, View v) { a.cycle(14); }
    public static void cycleToolbarColor(SettingsActivity a, View v) { a.cycle(15); }
    public static void cycleVideoSeekSeconds(SettingsActivity a, View v) { a.cycle(16); }
    public static void cycleViewerOrientation(SettingsActivity a, View v) { a.cycle(17); }
    public static void cycleWallpaperTarget(SettingsActivity a, View v) { a.cycle(18); }

    /** Hands the cache's computed size back to its settings row. */
    public static void showCacheSize(SettingsActivity activity, String size) {
        // Index 3 is the settings_clear_cache row, the fourth entry of OPTIONS.
        activity.values[3].setText(size);
    }

    public static void onCacheCleared(SettingsActivity activity) {
        // Recomputes the size so the row shows what is left after clearing.
        activity.setupClearCache();
    }

    public static void onRecycleBinEmptied(SettingsActivity activity) {
        activity.toast(R.string.settings_empty_recycle_bin_done);
    }
}
