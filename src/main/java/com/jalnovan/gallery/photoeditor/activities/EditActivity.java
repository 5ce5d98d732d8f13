package com.jalnovan.gallery.photoeditor.activities;

import static android.graphics.Color.blue;
import static android.graphics.Color.green;
import static android.graphics.Color.red;

import android.content.Intent;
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

import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.helpers.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntBinaryOperator;
import java.util.function.IntUnaryOperator;
import java.util.function.UnaryOperator;

/** The image editor: tools change the image step by step, with undo, redo and reset; saves beside the original or shares. */
public final class EditActivity extends SimpleActivity {
    public static final int UNDO = 12;
    public static final int RESET = 14;

    public String path;
    public ImageView imageView;
    public ViewGroup tools;
    public final List<Bitmap> history = new ArrayList<>();
    public int position = -1;
    public boolean working;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        setupToolbar(R.menu.menu_edit, new SwitchDispatcher(0, this));
        path = pathOf(getIntent());
        imageView = findViewById(R.id.edit_image);
        imageView.setOnLongClickListener(new LongClickDispatcher(imageView, this, 0));
        imageView.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && position >= 0) {
                imageView.setImageBitmap(history.get(position));
            }
            return false;
        });
        tools = findViewById(R.id.edit_tools);
        for (String name : getResources().getStringArray(R.array.edit_tools)) {
            Button button = new Button(this);
            button.setText(name);
            button.setOnClickListener(new EditClickListener(this, tools.getChildCount()));
            tools.addView(button);
        }
        new Thread(new EditRunnable(this, 1)).start();
    }

    static String pathOf(Intent intent) {
        Uri uri = intent.getData();
        String path = intent.getStringExtra(PATH);
        return path == null && uri != null && "file".equals(uri.getScheme()) ? uri.getPath() : path;
    }

    public static void onActionClick0(EditActivity activity, View view) {
        activity.edit(0, bitmap -> rotate(bitmap, false));
    }

    public static void onActionClick1(EditActivity activity, View view) {
        activity.edit(1, bitmap -> rotate(bitmap, true));
    }

    public static void onActionClick2(EditActivity activity, View view) {
        activity.edit(2, bitmap -> flip(bitmap, true));
    }

    public static void onActionClick3(EditActivity activity, View view) {
        activity.edit(3, bitmap -> flip(bitmap, false));
    }

    public static void onActionClick4(EditActivity activity, View view) {
        activity.edit(4, bitmap -> crop(bitmap, 1, 1));
    }

    public static void onActionClick5(EditActivity activity, View view) {
        activity.edit(5, bitmap -> crop(bitmap, 4, 3));
    }

    public static void onActionClick6(EditActivity activity, View view) {
        activity.edit(6, bitmap -> crop(bitmap, 16, 9));
    }

    public static void onActionClick7(EditActivity activity, View view) {
        activity.edit(7, bitmap -> filter(bitmap, c -> {
            double gray = .299 * red(c) + .587 * green(c) + .114 * blue(c);
            return argb(c, gray, gray, gray);
        }));
    }

    public static void onActionClick8(EditActivity activity, View view) {
        activity.edit(8, bitmap -> filter(bitmap, c -> argb(c, .393 * red(c) + .769 * green(c) + .189 * blue(c),
                .349 * red(c) + .686 * green(c) + .168 * blue(c), .272 * red(c) + .534 * green(c) + .131 * blue(c))));
    }

    public static void onActionClick9(EditActivity activity, View view) {
        activity.edit(9, bitmap -> filter(bitmap, c -> c ^ 0xFFFFFF));
    }

    public static void onActionClick10(EditActivity activity, View view) {
        activity.edit(10, bitmap -> brighten(bitmap, activity.config.getInt(Config.EDIT_BRIGHTNESS_STEP)));
    }

    public static void onActionClick11(EditActivity activity, View view) {
        activity.edit(11, bitmap -> brighten(bitmap, -activity.config.getInt(Config.EDIT_BRIGHTNESS_STEP)));
    }

    public static void onActionClick12(EditActivity activity, View view) {
        activity.show(UNDO, activity.position - 1);
    }

    public static void onActionClick13(EditActivity activity, View view) {
        activity.show(UNDO + 1, activity.position + 1);
    }

    public static void onActionClick14(EditActivity activity, View view) {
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
        activity.runOnUiThread(new PositionedRunnable(activity, bitmap, RESET));
    }

    public static boolean onImageLongClick(ImageView image, EditActivity activity, View view) {
        image.setImageBitmap(activity.position < 0 ? null : activity.history.get(0));
        return true;
    }

    public static boolean onMenuItemClicked(EditActivity activity, MenuItem item) {
        if (activity.position < 0) {
            return false;
        }
        if (item.getItemId() == R.id.edit_share) {
            new Thread(new EditRunnable(activity, 0)).start();
            return true;
        }
        File original = new File(activity.path);
        Bitmap bitmap = activity.history.get(activity.position);
        new Thread(() -> {
            File file = activity.saveInto(original.getParentFile(), bitmap);
            if (file != null && activity.config.getBoolean(Config.KEEP_LAST_MODIFIED)) {
                file.setLastModified(original.lastModified());
            }
            activity.runOnUiThread(() -> activity.saved(file));
        }).start();
        return true;
    }

    private void saved(File file) {
        if (file != null) {
            toast(getString(R.string.edit_saved, file.getName()));
            if (config.getBoolean(Config.CLOSE_EDITOR_AFTER_SAVE)) {
                finish();
            }
        }
    }

    /** Writes bitmap into folder, named as the original with "_edited", in the chosen format; null when that fails. */
    File saveInto(File folder, Bitmap bitmap) {
        Bitmap.CompressFormat format = Bitmap.CompressFormat.values()[config.getInt(Config.EDIT_SAVE_FORMAT)];
        File file = new File(folder, new File(path).getName().replaceFirst("\\.\\w+$", "_edited.") + format.name().toLowerCase());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, config.getInt(Config.EDIT_JPEG_QUALITY), out);
            return file;
        } catch (IOException e) {
            runOnUiThread(() -> toast(getString(R.string.edit_save_failed)));
            return null;
        }
    }

    private void edit(int tool, UnaryOperator<Bitmap> operation) {
        if (position >= 0 && !working) {
            working = true;
            Bitmap bitmap = history.get(position);
            new Thread(() -> runOnUiThread(new PositionedRunnable(this, operation.apply(bitmap), tool))).start();
        }
    }

    private void show(int tool, int step) {
        if (!working && step >= 0 && step < history.size()) {
            position = step;
            runOnUiThread(new PositionedRunnable(this, history.get(step), tool));
        }
    }

    static Bitmap rotate(Bitmap bitmap, boolean right) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        return remap(bitmap, height, width, right ? (x, y) -> (height - 1 - x) * width + y : (x, y) -> x * width + width - 1 - y, c -> c);
    }

    private static Bitmap flip(Bitmap bitmap, boolean horizontal) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        return remap(bitmap, width, height, horizontal ? (x, y) -> y * width + width - 1 - x : (x, y) -> (height - 1 - y) * width + x, c -> c);
    }

    private static Bitmap crop(Bitmap bitmap, int ratioWidth, int ratioHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = Math.min(width, height * ratioWidth / ratioHeight);
        int cropHeight = Math.max(1, Math.min(height, cropWidth * ratioHeight / ratioWidth));
        int left = (width - cropWidth) / 2 + (height - cropHeight) / 2 * width;
        return remap(bitmap, cropWidth, cropHeight, (x, y) -> left + y * width + x, c -> c);
    }

    private static Bitmap brighten(Bitmap bitmap, int step) {
        return filter(bitmap, c -> argb(c, red(c) + step, green(c) + step, blue(c) + step));
    }

    private static Bitmap filter(Bitmap bitmap, IntUnaryOperator colour) {
        int width = bitmap.getWidth();
        return remap(bitmap, width, bitmap.getHeight(), (x, y) -> y * width + x, colour);
    }

    private static Bitmap remap(Bitmap bitmap, int width, int height, IntBinaryOperator index, IntUnaryOperator colour) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int[] result = new int[width * height];
        for (int i = 0; i < result.length; i++) {
            result[i] = colour.applyAsInt(pixels[index.applyAsInt(i % width, i / width)]);
        }
        return Bitmap.createBitmap(result, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int argb(int colour, double red, double green, double blue) {
        return Color.argb(Color.alpha(colour), clamp(red), clamp(green), clamp(blue));
    }

    private static int clamp(double channel) {
        return (int) Math.max(0, Math.min(255, channel));
    }
}
