/*
 * Base activity for the screens. onCreate loads the Config and the database, which subclasses may
 * use only after calling super.onCreate. The rest are shared helpers for toolbars, dialogs,
 * toasts, file typing, decoding and media work. Media folders are found by walking external
 * storage, and folder contents are enriched from the favourites and dates tables. deleteMedium
 * moves or removes a file and updates the database to match; these file and database helpers
 * belong on background threads.
 */
package com.jalnovan.gallery.photoeditor.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.*;
import android.net.Uri;
import android.os.*;
import android.text.*;
import android.widget.*;

import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.databases.GalleryDatabase;
import com.jalnovan.gallery.photoeditor.helpers.Config;
import com.jalnovan.gallery.photoeditor.models.*;

import java.io.File;
import java.net.URLConnection;
import java.util.*;
import java.util.function.Consumer;

/** Base of the screens: settings, database, toolbar and shared media work. */
public class SimpleActivity extends Activity {
    public static final String PATH = "path";
    public static final String NOMEDIA = ".nomedia";

    public Config config;
    public GalleryDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = Config.newInstance(this);
        db = GalleryDatabase.getInstance(this);
    }

    public Toolbar setupToolbar(int menuId, Toolbar.OnMenuItemClickListener listener) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // setContentView must have run first so that the toolbar view exists.
        toolbar.setBackgroundColor(config.getInt(Config.TOOLBAR_COLOR));
        toolbar.setTitle(getTitle());
        // A menuId of 0 means no menu, and the listener is then not attached.
        if (menuId != 0) {
            toolbar.inflateMenu(menuId);
            toolbar.setOnMenuItemClickListener(listener);
        }
        return toolbar;
    }

    public void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void toast(int id) {
        toast(getString(id));
    }

    /** A dp-valued setting in pixels. */
    public int dp(String key) {
        // Rounded to whole pixels: 8 dp at density 2.75 gives 22.
        return Math.round(config.getInt(key) * getResources().getDisplayMetrics().density);
    }

    public void open(Class<?> screen, String path) {
        startActivity(new Intent(this, screen).putExtra(PATH, path));
    }

    /** Asks for a line of text in a dialog; an empty one is refused. */
    public void askText(int title, String text, Consumer<String> onText) {
        EditText input = new EditText(this);
        input.setText(text);
        new AlertDialog.Builder(this).setTitle(title).setView(input).setPositiveButton(android.R.string.ok, (dialog, which) -> {
            // Trimmed, so whitespace alone also counts as nothing typed and onText is not called.
            String typed = input.getText().toString().trim();
            if (typed.isEmpty()) {
                toast(R.string.nothing_typed);
            } else {
                onText.accept(typed);
            }
        }).show();
    }

    public static void onTextChanged(TextView field, Runnable action) {
        field.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            public void afterTextChanged(Editable text) {
                // Runs after every edit, including text set from code.
                action.run();
            }
        });
    }

    /** onYes after a confirmation, or at once when that setting is off. */
    public void confirmDelete(String message, Runnable onYes) {
        // With the setting off, onYes runs at once on the calling thread.
        if (!config.getBoolean(Config.CONFIRM_DELETE)) {
            onYes.run();
            return;
        }
        new AlertDialog.Builder(this).setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onYes.run())
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    public static int getMediumType(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        // Case-insensitive match on the whole name, so only the last extension counts: a.JPEG is
        // an image, and a.jpg.txt is neither and gives 0.
        return lower.matches(".*\\.(jpe?g|png|gif|webp|bmp)") ? Medium.TYPE_IMAGE : lower.matches(".*\\.(mp4|3gp|mkv|webm)") ? Medium.TYPE_VIDEO : 0;
    }

    public static String getMimeType(String path) {
        String type = URLConnection.guessContentTypeFromName(path);
        return type != null ? type : getMediumType(path) == Medium.TYPE_VIDEO ? "video/*" : "image/*";
    }

    /** Scaled down by powers of two until both sides fit maxSize. */
    public static Bitmap decodeSampled(String path, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Doubles the sample size until both sides fit: 5000 x 3000 with maxSize 2048 goes 1, 2,
        // 4, ending at 1250 x 750.
        while (options.outWidth / options.inSampleSize > maxSize || options.outHeight / options.inSampleSize > maxSize) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Folders holding media, hidden ones only when showHidden. Background work. */
    public List<String> getMediaFolders(boolean showHidden) {
        Set<String> excluded = config.getFolders(Config.EXCLUDED_FOLDERS);
        List<String> folders = new ArrayList<>();
        // Depth-first walk from external storage, so a folder is listed before its subfolders.
        addMediaFolders(Environment.getExternalStorageDirectory(), showHidden, excluded, folders);
        for (String included : config.getFolders(Config.INCLUDED_FOLDERS)) {
            // Included folders skip the exclusion and .nomedia checks. They are added only if they
            // hold media and were not already found.
            if (!folders.contains(included) && hasMedia(new File(included))) {
                folders.add(included);
            }
        }
        return folders;
    }

    private void addMediaFolders(File folder, boolean showHidden, Set<String> excluded, List<String> folders) {
        // An excluded path must match the absolute path exactly, and stopping here also skips
        // every subfolder.
        if (excluded.contains(folder.getAbsolutePath()) || (!showHidden && new File(folder, NOMEDIA).exists())) {
            return;
        }
        if (hasMedia(folder)) {
            folders.add(folder.getAbsolutePath());
        }
        File[] children = folder.listFiles(File::isDirectory);
        for (File child : children == null ? new File[0] : children) {
            addMediaFolders(child, showHidden, excluded, folders);
        }
    }

    private static boolean hasMedia(File folder) {
        // Only direct files with a known media extension count, and an unreadable folder gives
        // null, which counts as no media.
        File[] files = folder.listFiles(file -> file.isFile() && getMediumType(file.getName()) != 0);
        return files != null && files.length > 0;
    }

    /** A folder's media, with favourites and fixed dates. Background work. */
    public ArrayList<Medium> getMediaOf(String folder) {
        ArrayList<Medium> media = new ArrayList<>();
        // Only direct files are read, and an unreadable folder yields an empty list.
        File[] files = new File(folder).listFiles(File::isFile);
        if (files == null) {
            return media;
        }
        // Favourites and dates are read once per folder, not once per file.
        List<String> favorites = db.FavoritesDao().getFavoriteRawPaths();
        List<DateTaken> dateTakens = db.DateTakensDao().getDateTakensFromPath(folder);
        for (File file : files) {
            int type = getMediumType(file.getName());
            if (type != 0) {
                Medium medium = new Medium(file, type);
                medium.isFavorite = favorites.contains(medium.path);
                for (DateTaken dateTaken : dateTakens) {
                    // If several entries match, the last one wins.
                    if (dateTaken.fullPath.equals(medium.path)) {
                        medium.taken = dateTaken.taken;
                    }
                }
                media.add(medium);
            }
        }
        return media;
    }

    public void sortMedia(List<Medium> media, int sorting) {
        // SORT_BY_NAME ignores case and SORT_BY_SIZE uses bytes; any other value sorts by date
        // taken.
        Comparator<Medium> comparator = sorting == Config.SORT_BY_NAME ? Comparator.comparing(m -> m.name.toLowerCase(Locale.ROOT))
                : sorting == Config.SORT_BY_SIZE ? Comparator.comparingLong(m -> m.size) : Comparator.comparingLong(m -> m.taken);
        if (config.getBoolean(Config.SORT_DESCENDING)) {
            comparator = comparator.reversed();
        }
        if (config.getBoolean(Config.FAVORITES_FIRST)) {
            // Added after the reversal, so favourites stay first even when descending: false sorts
            // before true, and a favourite's key is false.
            comparator = Comparator.<Medium, Boolean>comparing(m -> !m.isFavorite).thenComparing(comparator);
        }
        // The sort is stable, so ties keep their input order.
        Collections.sort(media, comparator);
    }

    public File getRecycleBin() {
        return new File(getFilesDir(), "recycle_bin");
    }

    /** Into the recycle bin when that setting is on, else deleted; once done, its rows and an emptied folder follow. Background work. */
    public boolean deleteMedium(Medium medium) {
        File file = new File(medium.path);
        boolean deleted;
        if (config.getBoolean(Config.USE_RECYCLE_BIN)) {
            // Mirrors the file's absolute path inside the bin, so /sdcard/a.jpg becomes
            // recycle_bin/sdcard/a.jpg.
            File target = new File(getRecycleBin(), medium.path);
            target.getParentFile().mkdirs();
            deleted = file.renameTo(target);
            if (deleted) {
                medium.path = target.getAbsolutePath();
                medium.parentPath = target.getParent();
                medium.deletedTS = System.currentTimeMillis();
                medium.isFavorite = false;
                // The moved medium is recorded under its new path before the old path's rows are
                // removed below.
                db.MediumDao().insertAll(Collections.singletonList(medium));
            }
        } else {
            deleted = file.delete();
        }
        if (deleted) {
            // file still holds the original path, so these calls remove the original entries.
            db.FavoritesDao().deleteFavoritePath(file.getPath());
            db.MediumDao().deleteMediumPath(file.getPath());
        }
        File folder = file.getParentFile();
        String[] left = folder.list();
        // Checked whether or not the delete worked, and a folder that can't be listed is left
        // alone.
        if (config.getBoolean(Config.DELETE_EMPTY_FOLDERS) && left != null && left.length == 0) {
            folder.delete();
        }
        return deleted;
    }

    public void shareFile(String path) {
        // A chooser with no title, so the receiving app is picked each time.
        Intent intent = new Intent(Intent.ACTION_SEND).setType(getMimeType(path)).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        startActivity(Intent.createChooser(intent, null));
    }

    public void openWith(String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(path)), getMimeType(path));
        startActivity(Intent.createChooser(intent, null));
    }
}
