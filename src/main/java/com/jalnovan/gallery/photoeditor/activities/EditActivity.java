package com.jalnovan.gallery.photoeditor.activities;

import static android.graphics.Color.blue;
import static android.graphics.Color.green;
import static android.graphics.Color.red;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.c4_2;

import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.helpers.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.IntUnaryOperator;
import java.util.function.UnaryOperator;

/** The image editor: tools change the image step by step, with undo, redo and reset; saves beside the original or shares. */
public final class EditActivity extends SimpleActivity {
    String path;
    ImageView imageView;
    final ArrayList<Bitmap> history = new ArrayList<>();
    int position;
    boolean working = true;

    /** A tool's step: the colour at (x, y) of its result, from the source's pixels. */
    interface Step {
        int colour(int[] pixels, int width, int height, int x, int y);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageView = setup(this, R.menu.menu_edit, new SwitchDispatcher(0, this), R.array.edit_tools, tool -> new EditClickListener(this, tool));
        imageView.setOnLongClickListener(new LongClickDispatcher(imageView, this, 0));
        imageView.setOnTouchListener((image, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && !working) {
                imageView.setImageBitmap(history.get(position));
            }
            return false;
        });
        path = pathOf(this);
        new Thread(new EditRunnable(this, 1)).start();
    }

    /** Shows the layout that the editor, wallpaper and widget screens share, with a button for each name. */
    static ImageView setup(SimpleActivity activity, int menu, c4_2 listener, int names, IntFunction<View.OnClickListener> clicks) {
        activity.setContentView(R.layout.activity_edit);
        activity.setupToolbar(menu, listener);
        ViewGroup buttons = activity.findViewById(R.id.edit_tools);
        for (String name : activity.getResources().getStringArray(names)) {
            Button button = new Button(activity);
            button.setText(name);
            button.setOnClickListener(clicks.apply(buttons.getChildCount()));
            buttons.addView(button);
        }
        return activity.findViewById(R.id.widget_configure_image);
    }

    static String pathOf(SimpleActivity activity) {
        Uri uri = activity.getIntent().getData();
        return uri == null ? activity.getIntent().getStringExtra(PATH) : uri.getPath();
    }

    public static void onActionClick0(EditActivity activity, View view) {
        activity.edit(0, bitmap -> rotate(bitmap, false));
    }

    public static void onActionClick1(EditActivity activity, View view) {
        activity.edit(1, bitmap -> rotate(bitmap, true));
    }

    public static void onActionClick2(EditActivity activity, View view) {
        activity.edit(2, bitmap -> remap(bitmap, false, (pixels, width, height, x, y) -> pixels[y * width + width - 1 - x]));
    }

    public static void onActionClick3(EditActivity activity, View view) {
        activity.edit(3, bitmap -> remap(bitmap, false, (pixels, width, height, x, y) -> pixels[(height - 1 - y) * width + x]));
    }

    public static void onActionClick4(EditActivity activity, View view) {
        activity.crop(4, 1, 1);
    }

    public static void onActionClick5(EditActivity activity, View view) {
        activity.crop(5, 4, 3);
    }

    public static void onActionClick6(EditActivity activity, View view) {
        activity.crop(6, 16, 9);
    }

    public static void onActionClick7(EditActivity activity, View view) {
        activity.filter(7, c -> {
            double gray = .299 * red(c) + .587 * green(c) + .114 * blue(c);
            return argb(c, gray, gray, gray);
        });
    }

    public static void onActionClick8(EditActivity activity, View view) {
        activity.filter(8, c -> argb(c, .393 * red(c) + .769 * green(c) + .189 * blue(c),
                .349 * red(c) + .686 * green(c) + .168 * blue(c), .272 * red(c) + .534 * green(c) + .131 * blue(c)));
    }

    public static void onActionClick9(EditActivity activity, View view) {
        activity.filter(9, c -> c ^ 0xFFFFFF);
    }

    public static void onActionClick10(EditActivity activity, View view) {
        activity.brighten(10, 1);
    }

    public static void onActionClick11(EditActivity activity, View view) {
        activity.brighten(11, -1);
    }

    public static void onActionClick12(EditActivity activity, View view) {
        activity.show(12, activity.position - 1);
    }

    public static void onActionClick13(EditActivity activity, View view) {
        activity.show(13, activity.position + 1);
    }

    public static void onActionClick14(EditActivity activity, View view) {
        activity.working = true;
        new Thread(new EditRunnable(activity, 1)).start();
    }

    public static void onBitmapReady(EditActivity activity, Bitmap bitmap) {
        if (bitmap == null) {
            activity.toast(activity.getString(R.string.edit_unreadable));
            activity.finish();
            return;
        }
        activity.history.clear();
        activity.history.add(bitmap);
        activity.position = 0;
        activity.runOnUiThread(new PositionedRunnable(activity, bitmap, 14));
    }

    public static boolean onImageLongClick(ImageView image, EditActivity activity, View view) {
        if (!activity.working) {
            image.setImageBitmap(activity.history.get(0));
        }
        return true;
    }

    public static boolean onMenuItemClicked(EditActivity activity, MenuItem item) {
        if (activity.working) {
            return false;
        }
        if (item.getItemId() == R.id.edit_share) {
            new Thread(new EditRunnable(activity, 0)).start();
            return true;
        }
        new Thread(() -> activity.saveInto(new File(activity.path).getParentFile(), file -> {
            activity.toast(activity.getString(R.string.edit_saved, file.getName()));
            if (activity.config.getBoolean(Config.CLOSE_EDITOR_AFTER_SAVE)) {
                activity.finish();
            }
        })).start();
        return true;
    }

    /** Writes the shown step into folder, named as the original with "_edited", then hands it to done. */
    void saveInto(File folder, Consumer<File> done) {
        Bitmap.CompressFormat format = Bitmap.CompressFormat.values()[config.getInt(Config.EDIT_SAVE_FORMAT)];
        File original = new File(path);
        File file = new File(folder, original.getName().replaceFirst("\\.\\w+$", "_edited.") + format.name().toLowerCase());
        try (FileOutputStream out = new FileOutputStream(file)) {
            history.get(position).compress(format, config.getInt(Config.EDIT_JPEG_QUALITY), out);
        } catch (IOException e) {
            runOnUiThread(() -> toast(getString(R.string.edit_save_failed)));
            return;
        }
        if (config.getBoolean(Config.KEEP_LAST_MODIFIED)) {
            file.setLastModified(original.lastModified());
        }
        runOnUiThread(() -> done.accept(file));
    }

    private void edit(int tool, UnaryOperator<Bitmap> operation) {
        if (!working) {
            working = true;
            new Thread(() -> runOnUiThread(new PositionedRunnable(this, operation.apply(history.get(position)), tool))).start();
        }
    }

    private void show(int tool, int step) {
        if (!working && step >= 0 && step < history.size()) {
            position = step;
            runOnUiThread(new PositionedRunnable(this, history.get(step), tool));
        }
    }

    private void crop(int tool, int ratioWidth, int ratioHeight) {
        edit(tool, bitmap -> {
            int width = Math.min(bitmap.getWidth(), bitmap.getHeight() * ratioWidth / ratioHeight);
            int height = Math.max(1, width * ratioHeight / ratioWidth);
            return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
        });
    }

    private void filter(int tool, IntUnaryOperator colour) {
        edit(tool, bitmap -> remap(bitmap, false, (pixels, width, height, x, y) -> colour.applyAsInt(pixels[y * width + x])));
    }

    private void brighten(int tool, int sign) {
        int step = sign * config.getInt(Config.EDIT_BRIGHTNESS_STEP);
        filter(tool, c -> argb(c, red(c) + step, green(c) + step, blue(c) + step));
    }

    static Bitmap rotate(Bitmap bitmap, boolean right) {
        return remap(bitmap, true, right ? (pixels, width, height, x, y) -> pixels[(height - 1 - x) * width + y]
                : (pixels, width, height, x, y) -> pixels[x * width + width - 1 - y]);
    }

    /** The bitmap remade pixel by pixel by step, its sides swapped when turn. */
    private static Bitmap remap(Bitmap bitmap, boolean turn, Step step) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int resultWidth = turn ? height : width;
        int[] pixels = new int[width * height];
        int[] result = new int[pixels.length];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < result.length; i++) {
            result[i] = step.colour(pixels, width, height, i % resultWidth, i / resultWidth);
        }
        return Bitmap.createBitmap(result, resultWidth, result.length / resultWidth, Bitmap.Config.ARGB_8888);
    }

    private static int argb(int colour, double red, double green, double blue) {
        return Color.argb(Color.alpha(colour), clamp(red), clamp(green), clamp(blue));
    }

    private static int clamp(double channel) {
        return (int) Math.max(0, Math.min(255, channel));
    }
}
