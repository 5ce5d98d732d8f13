package com.jalnovan.gallery.photoeditor.activities;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import com.jalnovan.gallery.photoeditor.R;
import com.jalnovan.gallery.photoeditor.helpers.Config;
import com.jalnovan.gallery.photoeditor.models.DateTaken;
import com.jalnovan.gallery.photoeditor.models.Favorite;
import com.jalnovan.gallery.photoeditor.models.Medium;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/** The full-screen viewer: one medium of a folder at a time, with its actions. */
public final class ViewPagerActivity extends SimpleActivity {
    ArrayList<Medium> media = new ArrayList<>();
    Medium medium;
    int pos;
    Bitmap decoded;
    String newName;
    boolean fullscreen;
    final Handler handler = new Handler();
    Toolbar toolbar;
    ImageView image;
    TextView details;
    Button play;
    Button favorite;
    LinearLayout actions;
    SimpleActivityVisibilityListener bars = new SimpleActivityVisibilityListener(this, 4);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewer);
        toolbar = setupToolbar(R.menu.menu_viewer, new SwitchDispatcher(7, this));
        image = findViewById(R.id.viewer_image);
        details = findViewById(R.id.viewer_details);
        play = findViewById(R.id.viewer_play);
        actions = findViewById(R.id.viewer_actions);
        String[] names = getResources().getStringArray(R.array.viewer_actions);
        LinearLayout row = null;
        for (int i = 0; i < names.length; i++) {
            if (i % 7 == 0) {
                actions.addView(row = new LinearLayout(this));
            }
            Button button = new Button(this);
            button.setText(names[i]);
            button.setTextSize(10);
            button.setMinWidth(0);
            button.setMinimumWidth(0);
            button.setOnClickListener(new ViewPagerClickListener(this, i));
            button.setOnLongClickListener(new ViewPagerLongClickListener(this, i));
            row.addView(button, new LinearLayout.LayoutParams(0, -2, 1));
            favorite = i == 0 ? button : favorite;
        }
        GestureDetector swipe = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                return Math.abs(velocityX) > Math.abs(velocityY) && go(velocityX < 0 ? pos + 1 : pos - 1);
            }
        });
        image.setOnTouchListener((view, event) -> swipe.onTouchEvent(event));
        details.setVisibility(config.getBoolean(Config.SHOW_EXTENDED_DETAILS) ? View.VISIBLE : View.GONE);
        image.setBackgroundColor(config.getBoolean(Config.BLACK_BACKGROUND) ? 0xFF000000 : 0);
        if (config.getBoolean(Config.KEEP_SCREEN_ON)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        if (config.getBoolean(Config.MAX_BRIGHTNESS)) {
            runOnUiThread(new ViewPagerFloatRunnable(this, 1f, 0));
        }
        setRequestedOrientation(config.getInt(Config.VIEWER_ORIENTATION));
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(bars);
        setFullscreen(config.getBoolean(Config.HIDE_SYSTEM_UI));
        new Thread(new ViewPagerActionRunnable(this, 0)).start();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    boolean go(int index) {
        if (index < 0 || index >= media.size()) {
            return false;
        }
        runOnUiThread(new PositionedRunnable(this, index, media.get(index)));
        return true;
    }

    void setFullscreen(boolean on) {
        fullscreen = on;
        int flags = on ? View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : 0;
        getWindow().getDecorView().setSystemUiVisibility(flags);
        bars.onSystemUiVisibilityChange(flags);
    }

    void open(Class<?> screen, Medium shown) {
        startActivity(new Intent(this, screen).putExtra(PATH, shown.path));
    }

    static Favorite favoriteOf(Medium shown) {
        Favorite favorite = new Favorite();
        favorite.fullPath = shown.path;
        favorite.filename = shown.name;
        favorite.parentPath = shown.parentPath;
        return favorite;
    }

    boolean hint(View button) {
        toast(((Button) button).getText().toString());
        return true;
    }

    public static void runForMediumAt(ViewPagerActivity a, int index, Medium shown) {
        a.pos = index;
        a.media.set(index, a.medium = shown);
        a.toolbar.setTitle(shown.name);
        a.details.setText(shown.name + " · " + Formatter.formatShortFileSize(a, shown.size));
        a.favorite.setText(shown.isFavorite ? R.string.viewer_unfavorite : R.string.viewer_favorite);
        a.image.setImageDrawable(null);
        a.image.setRotation(0);
        a.image.setOnClickListener(new MediumClickListener(a, shown));
        a.image.setOnLongClickListener(new LongClickDispatcher(a, shown, 1));
        a.play.setVisibility(shown.isVideo() ? View.VISIBLE : View.GONE);
        a.play.setOnClickListener(new MediumClickListener(shown, a));
        new Thread(new ViewPagerActionRunnable(a, 2)).start();
    }

    /** Decodes the shown image in the background, full size or fitting the screen. */
    public static void H(ViewPagerActivity a) {
        Medium shown = a.medium;
        DisplayMetrics screen = a.getResources().getDisplayMetrics();
        int size = a.config.getBoolean(Config.SHOW_HIGHEST_QUALITY) ? Integer.MAX_VALUE : Math.max(screen.widthPixels, screen.heightPixels);
        Bitmap bitmap = decodeSampled(shown.path, size);
        if (shown == a.medium) {
            a.decoded = bitmap;
            a.runOnUiThread(new ViewPagerActionRunnable(a, 3));
        }
    }

    public static void C(ViewPagerActivity a) {
        a.image.setImageBitmap(a.decoded);
    }

    /** Renames the shown file and its rows in the background, then shows it again. */
    public static void I(ViewPagerActivity a) {
        int index = a.pos;
        Medium shown = a.medium;
        File target = new File(shown.parentPath, a.newName);
        if (!target.exists() && new File(shown.path).renameTo(target)) {
            a.db.MediumDao().deleteMediumPath(shown.path);
            a.db.FavoritesDao().deleteFavoritePath(shown.path);
            boolean favorite = shown.isFavorite;
            shown = new Medium(target, shown.type);
            shown.isFavorite = favorite;
            a.db.MediumDao().insertAll(Collections.singletonList(shown));
            if (favorite) {
                a.db.FavoritesDao().insert(favoriteOf(shown));
            }
        }
        a.runOnUiThread(new PositionedRunnable(a, index, shown));
    }

    /** Fixes the shown medium's date taken to its file's last-modified date, in the background. */
    public static void s(ViewPagerActivity a) {
        Medium shown = a.medium;
        DateTaken dateTaken = new DateTaken();
        dateTaken.fullPath = shown.path;
        dateTaken.filename = shown.name;
        dateTaken.parentPath = shown.parentPath;
        dateTaken.taken = dateTaken.lastModified = shown.taken = new File(shown.path).lastModified();
        dateTaken.lastFixed = System.currentTimeMillis();
        a.db.DateTakensDao().insertAll(Collections.singletonList(dateTaken));
    }

    public static void u(ViewPagerActivity a, float brightness) {
        WindowManager.LayoutParams attributes = a.getWindow().getAttributes();
        attributes.screenBrightness = brightness;
        a.getWindow().setAttributes(attributes);
    }

    /** A slideshow tick: the next medium (or a random one), and the next tick. */
    public static void r(ViewPagerActivity a, float seconds) {
        int next = a.config.getBoolean(Config.SLIDESHOW_RANDOM_ORDER) ? (int) (Math.random() * a.media.size()) : a.pos + 1;
        if (a.go(next < a.media.size() || !a.config.getBoolean(Config.LOOP_SLIDESHOW) ? next : 0)) {
            a.handler.postDelayed(new ViewPagerFloatRunnable(a, seconds, 1), (long) (seconds * 1000));
        }
    }

    public static void q(ViewPagerActivity a, int visibility) {
        boolean shown = (visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0;
        a.toolbar.setVisibility(shown ? View.VISIBLE : View.GONE);
        a.actions.setVisibility(shown && a.config.getBoolean(Config.BOTTOM_ACTIONS) ? View.VISIBLE : View.GONE);
    }

    public static void onMediumClick0(ViewPagerActivity a, Medium shown, View view) {
        a.handler.removeCallbacksAndMessages(null);
        a.setFullscreen(!a.fullscreen);
    }

    public static void onMediumClick1(ViewPagerActivity a, Medium shown, View view) {
        a.open(VideoPlayerActivity.class, shown);
    }

    public static boolean onMediumLongClick(ViewPagerActivity a, Medium shown, View view) {
        a.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText(shown.name, shown.path));
        a.toast(a.getString(R.string.viewer_path_copied));
        return true;
    }

    /** Each menu item's order is the number of its bottom action. */
    public static boolean onMenuItemClicked(ViewPagerActivity a, MenuItem item) {
        new ViewPagerClickListener(a, item.getOrder()).onClick(null);
        return true;
    }

    public static void onActionClick0(ViewPagerActivity a, View view) {
        a.medium.isFavorite = !a.medium.isFavorite;
        a.favorite.setText(a.medium.isFavorite ? R.string.viewer_unfavorite : R.string.viewer_favorite);
        new Thread(new ViewPagerActionRunnable(a, 1)).start();
    }

    public static void onActionClick1(ViewPagerActivity a, View view) {
        a.open(EditActivity.class, a.medium);
    }

    public static void onActionClick2(ViewPagerActivity a, View view) {
        a.shareFile(a.medium.path);
    }

    public static void onActionClick3(ViewPagerActivity a, View view) {
        ArrayList<Medium> doomed = new ArrayList<>(Collections.singletonList(a.medium));
        a.confirmDelete(a.getString(R.string.viewer_delete_confirm), () -> new Thread(new ViewPagerDeleteRunnable(a, doomed, 0)).start());
    }

    public static void onActionClick4(ViewPagerActivity a, View view) {
        a.image.setRotation((a.image.getRotation() + 90) % 360);
    }

    public static void onActionClick5(ViewPagerActivity a, View view) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(a.medium.path, bounds);
        String format = Config.DATE_FORMATS[a.config.getInt(Config.DATE_FORMAT)] + (a.config.getInt(Config.TIME_FORMAT) == 12 ? " hh:mm a" : " HH:mm");
        String date = new SimpleDateFormat(format, Locale.getDefault()).format(new Date(a.medium.taken));
        new AlertDialog.Builder(a).setTitle(R.string.viewer_properties).setMessage(a.getString(R.string.viewer_properties_text,
                a.medium.path, Formatter.formatShortFileSize(a, a.medium.size), bounds.outWidth, bounds.outHeight, date)).show();
    }

    public static void onActionClick6(ViewPagerActivity a, View view) {
        a.open(SetWallpaperActivity.class, a.medium);
    }

    public static void onActionClick7(ViewPagerActivity a, View view) {
        a.openWith(a.medium.path);
    }

    public static void onActionClick8(ViewPagerActivity a, View view) {
        EditText input = new EditText(a);
        input.setText(a.medium.name);
        new AlertDialog.Builder(a).setTitle(R.string.viewer_rename).setView(input).setPositiveButton(android.R.string.ok, (dialog, which) -> {
            a.newName = input.getText().toString().trim();
            if (a.newName.isEmpty()) {
                a.toast(a.getString(R.string.viewer_empty_name));
            } else {
                new Thread(new ViewPagerActionRunnable(a, 4)).start();
            }
        }).show();
    }

    public static void onActionClick9(ViewPagerActivity a, View view) {
        a.handler.removeCallbacksAndMessages(null);
        a.setFullscreen(true);
        int seconds = a.config.getInt(Config.SLIDESHOW_INTERVAL);
        a.handler.postDelayed(new ViewPagerFloatRunnable(a, seconds, 1), seconds * 1000L);
    }

    public static void onActionClick10(ViewPagerActivity a, View view) {
        a.setFullscreen(!a.fullscreen);
    }

    public static void onActionClick11(ViewPagerActivity a, View view) {
        a.go(a.pos - 1);
    }

    public static void onActionClick12(ViewPagerActivity a, View view) {
        a.go(a.pos + 1);
    }

    public static void onActionClick13(ViewPagerActivity a, View view) {
        new Thread(new ViewPagerActionRunnable(a, 5)).start();
        a.toast(a.getString(R.string.viewer_date_fixed));
    }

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
}
