/*
 * Edits one image as a chain of bitmaps held in history, with position marking the one shown. Tool
 * handlers go through edit, which does nothing while working is set, applies the operation on a
 * new thread and posts the result back to the UI thread. updatePrimaryActionButtons then records
 * the result, moves position and clears working. Undo and redo are ordinary edits that return an
 * older or newer history entry, and saving compresses history[position] into the configured
 * format.
 */
package com.jalnovan.gallery.photoeditor.activities;

import static com.jalnovan.gallery.photoeditor.helpers.Config.*;

import android.graphics.*;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

import com.jalnovan.gallery.photoeditor.R;

import java.io.*;
import java.util.*;
import java.util.function.*;

/** The image editor: tools with undo, redo and reset; saves or shares the result. */
public final class EditActivity extends SimpleActivity {
    /**
     * Source file path; saved copies take their name from it, and a plain save goes into its
     * folder.
     */
    String path;
    ImageView imageView;
    /**
     * Every bitmap produced so far, oldest first; index 0 is the base image that a long press
     * shows.
     */
    final List<Bitmap> history = new ArrayList<>();
    /**
     * Index in history of the shown bitmap; undo, redo, further edits and saving all start from
     * here.
     */
    int position;
    /**
     * True while a job runs, and from the start until the first bitmap is shown; edit, both
     * previews and the menu do nothing meanwhile.
     */
    boolean working = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageView = setup(this, new SwitchDispatcher(0, this), R.array.edit_tools, 15, tool -> new EditClickListener(this, tool));
        imageView.setOnLongClickListener(new LongClickDispatcher(imageView, this, 0));
        // On ACTION_UP this puts back the current bitmap after a long-press preview of the
        // original; returning false lets the long-click listener still fire.
        imageView.setOnTouchListener((image, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && !working) {
                imageView.setImageBitmap(history.get(position));
            }
            return false;
        });
        path = pathOf(this);
        new Thread(new EditRunnable(this, 1)).start();
    }

    /** The layout of the editor, wallpaper and widget screens: buttonCount buttons, then menu items. */
    static ImageView setup(SimpleActivity activity, Toolbar.OnMenuItemClickListener menu, int names, int buttonCount, IntFunction<View.OnClickListener> clicks) {
        // With 15 buttons and labels at indices 15 and 16, labels 0 to 14 become buttons whose
        // listener is clicks.apply(index), and the rest become menu items whose id is their array
        // index, which is why onMenuItemClicked tests id 16.
        activity.setContentView(R.layout.activity_edit);
        var toolbar = activity.setupToolbar(0, null);
        toolbar.setOnMenuItemClickListener(menu);
        ViewGroup buttons = activity.findViewById(R.id.edit_tools);
        var labels = activity.getResources().getStringArray(names);
        for (int i = 0; i < labels.length; i++) {
            if (i < buttonCount) {
                var button = new Button(activity);
                button.setText(labels[i]);
                button.setOnClickListener(clicks.apply(i));
                buttons.addView(button);
            } else {
                toolbar.getMenu().add(0, i, 0, labels[i]);
            }
        }
        return activity.findViewById(R.id.widget_configure_image);
    }

    static String pathOf(SimpleActivity activity) {
        // Prefers the path of the intent's data URI and falls back to the PATH extra when no URI
        // was given.
        var uri = activity.getIntent().getData();
        return uri == null ? activity.getIntent().getStringExtra(PATH) : uri.getPath();
    }

    public static void rotateLeft(EditActivity activity, View view) {
        // -90 degrees with unit scale turns the image counter-clockwise; width and height swap in
        // the result.
        activity.edit(0, bitmap -> transform(bitmap, -90, 1, 1));
    }

    public static void rotateRight(EditActivity activity, View view) {
        activity.edit(1, bitmap -> transform(bitmap, 90, 1, 1));
    }

    public static void flipHorizontally(EditActivity activity, View view) {
        // A scale of -1 on x mirrors left to right; the vertical flip below uses -1 on y instead.
        activity.edit(2, bitmap -> transform(bitmap, 0, -1, 1));
    }

    public static void flipVertically(EditActivity activity, View view) {
        activity.edit(3, bitmap -> transform(bitmap, 0, 1, -1));
    }

    public static void cropSquare(EditActivity activity, View view) {
        // The ratio is width over height, so 1 gives a square.
        activity.crop(4, 1);
    }

    public static void crop4To3(EditActivity activity, View view) {
        activity.crop(5, 4 / 3f);
    }

    public static void crop16To9(EditActivity activity, View view) {
        activity.crop(6, 16 / 9f);
    }

    public static void grayscale(EditActivity activity, View view) {
        activity.filter(7, c -> argb(c, gray(c), gray(c), gray(c)));
    }

    public static void sepia(EditActivity activity, View view) {
        // Scales the luminance per channel, then clamps: a gray of 200 gives 270, 240 and 188, so
        // red ends at 255.
        activity.filter(8, c -> argb(c, gray(c) * 1.35, gray(c) * 1.2, gray(c) * .94));
    }

    public static void invert(EditActivity activity, View view) {
        // XOR with 0xFFFFFF flips the three colour bytes and leaves alpha alone, e.g. 0xFF102030
        // becomes 0xFFEFDFCF.
        activity.filter(9, c -> c ^ 0xFFFFFF);
    }

    public static void brighter(EditActivity activity, View view) {
        activity.brighten(10, 1);
    }

    public static void darker(EditActivity activity, View view) {
        activity.brighten(11, -1);
    }

    public static void undo(EditActivity activity, View view) {
        // Returns an entry already in history, so the list stays as it is and only position moves;
        // at position 0 the same entry is shown again.
        activity.edit(12, bitmap -> activity.history.get(Math.max(activity.position - 1, 0)));
    }

    public static void redo(EditActivity activity, View view) {
        // Capped at the last index, so redo at the newest entry reshows it.
        activity.edit(13, bitmap -> activity.history.get(Math.min(activity.position + 1, activity.history.size() - 1)));
    }

    public static void reset(EditActivity activity, View view) {
        // Set before the job starts so that edits and the menu stay blocked until a new bitmap is
        // shown.
        activity.working = true;
        new Thread(new EditRunnable(activity, 1)).start();
    }

    public static void onBitmapReady(EditActivity activity, Bitmap bitmap) {
        // With no bitmap to edit, the editor closes.
        if (bitmap == null) {
            activity.finish();
            return;
        }
        // A new base image drops every earlier step, so undo cannot go back past it.
        activity.history.clear();
        activity.history.add(bitmap);
        activity.runOnUiThread(new PositionedRunnable(activity, bitmap, 14));
    }

    public static boolean onImageLongClick(ImageView image, EditActivity activity, View view) {
        if (!activity.working) {
            image.setImageBitmap(activity.history.get(0));
        }
        return true;
    }

    /** Menu item 16 shares, 15 saves beside the original. */
    public static boolean onMenuItemClicked(EditActivity activity, MenuItem item) {
        // Returning false leaves the item unhandled, so neither save nor share starts during a
        // job.
        if (activity.working) {
            return false;
        }
        if (item.getItemId() == 16) {
            new Thread(new EditRunnable(activity, 0)).start();
        } else {
            // The file is written off the UI thread; the toast and the optional finish run in
            // saveInto's callback on the UI thread.
            new Thread(() -> activity.saveInto(new File(activity.path).getParentFile(), file -> {
                activity.toast(R.string.edit_saved);
                if (activity.config.getBoolean(CLOSE_EDITOR_AFTER_SAVE)) {
                    activity.finish();
                }
            })).start();
        }
        return true;
    }

    void saveInto(File folder, Consumer<File> done) {
        // EDIT_SAVE_FORMAT is an ordinal into Bitmap.CompressFormat.values(), so the stored number
        // must be a valid index.
        var format = Bitmap.CompressFormat.values()[config.getInt(EDIT_SAVE_FORMAT)];
        var original = new File(path);
        // Swaps the extension for the format's name: IMG_1.jpg saved as JPEG becomes
        // IMG_1_edited.jpeg.
        var file = new File(folder, original.getName().replaceFirst("\\.\\w+$", "_edited.") + format.name().toLowerCase());
        try (var out = new FileOutputStream(file)) {
            // EDIT_JPEG_QUALITY is passed as the quality for every format; an IOException returns
            // before done runs, so no toast or share follows.
            history.get(position).compress(format, config.getInt(EDIT_JPEG_QUALITY), out);
        } catch (IOException e) {
            return;
        }
        if (config.getBoolean(KEEP_LAST_MODIFIED)) {
            file.setLastModified(original.lastModified());
        }
        runOnUiThread(() -> done.accept(file));
    }

    /**
     * The tool index travels with the result and picks the highlighted button afterwards.
     */
    private void edit(int tool, UnaryOperator<Bitmap> operation) {
        if (!working) {
            working = true;
            // The working check and set both happen on the UI thread, so a second tap before the
            // result arrives is dropped.
            new Thread(() -> runOnUiThread(new PositionedRunnable(this, operation.apply(history.get(position)), tool))).start();
        }
    }

    private void crop(int tool, float ratio) {
        edit(tool, bitmap -> {
            // Takes the widest crop of the ratio that fits, centred: for 4000x3000 at 16/9 the
            // width stays 4000, the height is 2250 and the top offset is 375; a square crop of the
            // same image is 3000x3000 from x 500.
            int width = (int) Math.min(bitmap.getWidth(), bitmap.getHeight() * ratio);
            int height = (int) (width / ratio);
            return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
        });
    }

    private void filter(int tool, IntUnaryOperator colour) {
        edit(tool, bitmap -> {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Holds one int per pixel; each is mapped through colour into a new ARGB_8888 bitmap,
            // and the source bitmap is not changed.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            return Bitmap.createBitmap(Arrays.stream(pixels).map(colour).toArray(), width, height, Bitmap.Config.ARGB_8888);
        });
    }

    private void brighten(int tool, int sign) {
        // The step is read once per tap; with a step of 20, brighter turns a red of 250 into 255
        // and darker turns a red of 10 into 0.
        int step = sign * config.getInt(EDIT_BRIGHTNESS_STEP);
        filter(tool, c -> argb(c, Color.red(c) + step, Color.green(c) + step, Color.blue(c) + step));
    }

    static Bitmap transform(Bitmap bitmap, float degrees, float scaleX, float scaleY) {
        var matrix = new Matrix();
        // The rotation is applied first and the scale after it; createBitmap with filtering on
        // sizes the output to the transformed bounds.
        matrix.setRotate(degrees);
        matrix.postScale(scaleX, scaleY);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static double gray(int colour) {
        return .299 * Color.red(colour) + .587 * Color.green(colour) + .114 * Color.blue(colour);
    }

    private static int argb(int colour, double red, double green, double blue) {
        return Color.argb(Color.alpha(colour), clamp(red), clamp(green), clamp(blue));
    }

    private static int clamp(double channel) {
        // Limits the value to 0..255 and then truncates, so 254.9 becomes 254.
        return (int) Math.max(0, Math.min(255, channel));
    }

    /** Decodes the editor's image in the background. */
    public static void loadDefaultImageView(EditActivity activity) {
        // Decodes on the calling thread, passing EDIT_MAX_SIZE to decodeSampled, then posts the
        // bitmap to the UI thread.
        activity.runOnUiThread(new SimpleRunnable(activity, SimpleActivity.decodeSampled(activity.path, activity.config.getInt(EDIT_MAX_SIZE)), 4));
    }

    /** Saves the shown image into the cache folder, then sends it. */
    public static void shareImage(EditActivity activity) {
        // Writes history[position] into the cache folder under the same name a save would use,
        // then hands its path to shareFile on the UI thread.
        activity.saveInto(activity.getCacheDir(), file -> activity.shareFile(file.getPath()));
    }

    /** Shows a tool's image, that tool highlighted; a new image is the next step. */
    public static void updatePrimaryActionButtons(EditActivity activity, Bitmap bitmap, int index) {
        var history = activity.history;
        // A new bitmap first drops every entry after position: with A, B, C at position 0, a new D
        // leaves A, D at position 1.
        if (!history.contains(bitmap)) {
            history.subList(activity.position + 1, history.size()).clear();
            history.add(bitmap);
        }
        activity.position = history.indexOf(bitmap);
        // Clearing working here is what re-enables edits, previews and the menu after each job.
        activity.working = false;
        activity.imageView.setImageBitmap(bitmap);
        ViewGroup tools = activity.findViewById(R.id.edit_tools);
        for (int i = 0; i < tools.getChildCount(); i++) {
            // Every button except the one at index is dimmed to 0.6 alpha.
            tools.getChildAt(i).setAlpha(i == index ? 1 : .6f);
        }
    }
}
