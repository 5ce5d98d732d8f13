/*
 * Names every setting key and its default, and reads and writes the values in one private
 * SharedPreferences file. Toggles are booleans that default to true only when listed in
 * ON_BY_DEFAULT. Choices are ints whose default is the first entry of their CHOICES array. Folder
 * lists are string sets that default to empty. Each getter and setter goes through getPrefs, so a
 * Config caches no values and any number of instances see the same data; writes use apply, so a
 * read right after a write on the same thread already sees the new value.
 */
package com.jalnovan.gallery.photoeditor.helpers;

import android.app.WallpaperManager;
import android.content.*;
import android.content.pm.ActivityInfo;

import java.util.*;

/** The app's settings, kept in SharedPreferences. */
public final class Config {
    /**
     * Name of the preferences file; every Config reads and writes this one file, in private mode.
     */
    public static final String PREFS_KEY = "Prefs";

    // toggles
    public static final String SHOW_HIDDEN_MEDIA = "show_hidden_media";
    public static final String SHOW_MEDIA_COUNT = "show_media_count";
    public static final String CROP_THUMBNAILS = "crop_thumbnails";
    public static final String SHOW_CAMERA_BUTTON = "show_camera_button";
    public static final String RESCAN_ON_RESUME = "rescan_on_resume";
    public static final String SHOW_VIDEO_DURATION = "show_video_duration";
    public static final String FAVORITES_FIRST = "favorites_first";
    public static final String SORT_DESCENDING = "sort_descending";
    public static final String SHOW_FILE_NAMES = "show_file_names";
    public static final String USE_RECYCLE_BIN = "use_recycle_bin";
    public static final String CONFIRM_DELETE = "confirm_delete";
    public static final String DELETE_EMPTY_FOLDERS = "delete_empty_folders";
    public static final String MAX_BRIGHTNESS = "max_brightness";
    public static final String BLACK_BACKGROUND = "black_background";
    public static final String HIDE_SYSTEM_UI = "hide_system_ui";
    public static final String BOTTOM_ACTIONS = "bottom_actions";
    public static final String LOOP_SLIDESHOW = "loop_slideshow";
    public static final String SLIDESHOW_RANDOM_ORDER = "slideshow_random_order";
    public static final String KEEP_SCREEN_ON = "keep_screen_on";
    public static final String SHOW_EXTENDED_DETAILS = "show_extended_details";
    public static final String SHOW_HIGHEST_QUALITY = "show_highest_quality";
    public static final String LOOP_VIDEOS = "loop_videos";
    public static final String AUTOPLAY_VIDEOS = "autoplay_videos";
    public static final String REMEMBER_LAST_VIDEO_POSITION = "remember_last_video_position";
    public static final String ALLOW_VIDEO_GESTURES = "allow_video_gestures";
    public static final String START_VIDEOS_MUTED = "start_videos_muted";
    public static final String ALLOW_PHOTO_GESTURES = "allow_photo_gestures";
    public static final String KEEP_LAST_MODIFIED = "keep_last_modified";
    public static final String CLOSE_EDITOR_AFTER_SAVE = "close_editor_after_save";
    public static final String USE_ENGLISH = "use_english";

    // choices
    public static final String FOLDER_SORTING = "folder_sorting";
    public static final String MEDIA_SORTING = "media_sorting";
    public static final String FOLDER_COLUMN_WIDTH = "folder_column_width";
    public static final String MEDIA_COLUMN_WIDTH = "media_column_width";
    public static final String GRID_SPACING = "grid_spacing";
    public static final String TEXT_SIZE = "text_size";
    public static final String TOOLBAR_COLOR = "toolbar_color";
    public static final String SLIDESHOW_INTERVAL = "slideshow_interval";
    public static final String VIEWER_ORIENTATION = "viewer_orientation";
    public static final String DATE_FORMAT = "date_format";
    public static final String TIME_FORMAT = "time_format";
    public static final String EDIT_SAVE_FORMAT = "edit_save_format";
    public static final String EDIT_JPEG_QUALITY = "edit_jpeg_quality";
    public static final String EDIT_BRIGHTNESS_STEP = "edit_brightness_step";
    public static final String EDIT_MAX_SIZE = "edit_max_size";
    public static final String VIDEO_SEEK_SECONDS = "video_seek_seconds";
    public static final String HIDE_CONTROLS_DELAY = "hide_controls_delay";
    public static final String WALLPAPER_TARGET = "wallpaper_target";
    public static final String PANORAMA_STEP = "panorama_step";

    // folder lists
    public static final String EXCLUDED_FOLDERS = "excluded_folders";
    public static final String INCLUDED_FOLDERS = "included_folders";
    public static final String VIDEO_POSITION_PREFIX = "video_position_";
    public static final String APP_RUN_COUNT = "app_run_count";

    /**
     * Sort codes stored under FOLDER_SORTING and MEDIA_SORTING; as their CHOICES arrays show,
     * folders may also sort by count and media may not.
     */
    public static final int SORT_BY_NAME = 0;
    public static final int SORT_BY_DATE = 1;
    public static final int SORT_BY_SIZE = 2;
    public static final int SORT_BY_COUNT = 3;
    public static final String[] DATE_FORMATS = {"dd.MM.yyyy", "MM/dd/yyyy", "yyyy-MM-dd"};

    /** Each choice's values, its default first. */
    public static final Map<String, int[]> CHOICES = new HashMap<>();

    static {
        // getInt takes index 0 as the default, so folders start sorted by name (0) while media
        // start sorted by date (1); reordering an array changes the value seen by users who never
        // picked one.
        CHOICES.put(FOLDER_SORTING, new int[]{SORT_BY_NAME, SORT_BY_DATE, SORT_BY_SIZE, SORT_BY_COUNT});
        CHOICES.put(MEDIA_SORTING, new int[]{SORT_BY_DATE, SORT_BY_NAME, SORT_BY_SIZE});
        CHOICES.put(FOLDER_COLUMN_WIDTH, new int[]{120, 90, 160});
        CHOICES.put(MEDIA_COLUMN_WIDTH, new int[]{100, 75, 140});
        CHOICES.put(GRID_SPACING, new int[]{2, 0, 4, 8});
        CHOICES.put(TEXT_SIZE, new int[]{14, 12, 16, 18});
        CHOICES.put(TOOLBAR_COLOR, new int[]{0xFF3F51B5, 0xFF00796B, 0xFF424242, 0xFFC62828});
        CHOICES.put(SLIDESHOW_INTERVAL, new int[]{3, 5, 10, 2});
        CHOICES.put(VIEWER_ORIENTATION, new int[]{ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE});
        // With the default 0, DATE_FORMATS[0] gives the pattern dd.MM.yyyy.
        CHOICES.put(DATE_FORMAT, new int[]{0, 1, 2}); // index into DATE_FORMATS
        CHOICES.put(TIME_FORMAT, new int[]{24, 12});
        CHOICES.put(EDIT_SAVE_FORMAT, new int[]{0, 1, 2}); // Bitmap.CompressFormat JPEG, PNG, WEBP
        CHOICES.put(EDIT_JPEG_QUALITY, new int[]{90, 100, 80, 70});
        CHOICES.put(EDIT_BRIGHTNESS_STEP, new int[]{20, 10, 40});
        CHOICES.put(EDIT_MAX_SIZE, new int[]{2048, 1024, 4096});
        CHOICES.put(VIDEO_SEEK_SECONDS, new int[]{10, 5, 15, 30});
        CHOICES.put(HIDE_CONTROLS_DELAY, new int[]{3, 5, 10});
        // The first entry ORs both wallpaper flags into one int, so the default targets the home
        // and lock screens together.
        CHOICES.put(WALLPAPER_TARGET, new int[]{WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK,
                WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK});
        CHOICES.put(PANORAMA_STEP, new int[]{30, 15, 45, 90});
    }

    /**
     * Toggles whose default is true; every other key, including any not declared in this class,
     * reads as false until it is set. Arrays.asList makes this list fixed in size.
     */
    private static final List<String> ON_BY_DEFAULT = Arrays.asList(SHOW_MEDIA_COUNT, CROP_THUMBNAILS,
            SHOW_CAMERA_BUTTON, RESCAN_ON_RESUME, SHOW_VIDEO_DURATION, SORT_DESCENDING, USE_RECYCLE_BIN,
            CONFIRM_DELETE, BOTTOM_ACTIONS, REMEMBER_LAST_VIDEO_POSITION, ALLOW_VIDEO_GESTURES, ALLOW_PHOTO_GESTURES);

    private final Context context;

    public Config(Context context) {
        this.context = context;
    }

    /**
     * Keeps the application context rather than the caller's, so a Config held for long does not
     * keep an activity alive.
     */
    public static Config newInstance(Context context) {
        return new Config(context.getApplicationContext());
    }

    /**
     * Fetched on each call rather than held in a field, so the only state a Config keeps is its
     * context.
     */
    public SharedPreferences getPrefs() {
        return context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key) {
        // Example: SHOW_HIDDEN_MEDIA never set returns false and CROP_THUMBNAILS never set returns
        // true; a stored value always wins over the default.
        return getPrefs().getBoolean(key, ON_BY_DEFAULT.contains(key));
    }

    /** A choice's value; its default when it was never set. */
    public int getInt(String key) {
        // key must be a CHOICES key, because for any other key CHOICES.get gives null and the
        // index throws NullPointerException. Example: EDIT_JPEG_QUALITY left unset returns 90.
        return getPrefs().getInt(key, CHOICES.get(key)[0]);
    }

    public void setInt(String key, int value) {
        // Any int is stored, whether or not it appears in the key's CHOICES array; apply changes
        // the in-memory value at once and writes to disk in the background.
        getPrefs().edit().putInt(key, value).apply();
    }

    public Set<String> getFolders(String key) {
        // Returns a copy of the stored set, so callers may add or remove entries without touching
        // the instance SharedPreferences holds; changes take effect only through setFolders.
        return new HashSet<>(getPrefs().getStringSet(key, new HashSet<>()));
    }

    public void setFolders(String key, Set<String> folders) {
        getPrefs().edit().putStringSet(key, folders).apply();
    }
}
