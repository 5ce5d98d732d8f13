/*
 * Shared set-up and actions for the photo, video and panorama viewers. setup must run first. It
 * inflates the layout, reads the PATH extra, adds one equal-width button per label and wires the
 * toolbar menu, the bar-visibility listener and touch on the image. Drags go to each screen's
 * onDrag and quick taps flip the fullscreen flag. showBars, cannotOpen and onMenuItem are the
 * actions the screens call back into.
 */
package com.jalnovan.gallery.photoeditor.activities;

import android.view.*;
import android.widget.*;

import com.jalnovan.gallery.photoeditor.R;

import java.util.function.*;

/** Base of the video, photo and panorama screens. */
abstract class MediaControls extends SimpleActivity {
    String path;
    Toolbar toolbar;
    LinearLayout buttons;

    /** onDrag gets a drag's {dx, dy} as shares of the medium's size; a tap toggles fullscreen. */
    void setup(int labels, IntFunction<View.OnClickListener> listeners, Toolbar.OnMenuItemClickListener menu, View.OnSystemUiVisibilityChangeListener bars,
            Consumer<float[]> onDrag) {
        setContentView(R.layout.activity_video_player);
        // May be null; PhotoVideoActivity.resolvePath falls back to it only when the intent
        // carries no data uri.
        path = getIntent().getStringExtra(PATH);
        toolbar = setupToolbar(R.menu.menu_video_player, menu);
        buttons = findViewById(R.id.video_buttons);
        String[] texts = getResources().getStringArray(labels);
        for (int i = 0; i < texts.length; i++) {
            Button button = new Button(this);
            button.setText(texts[i]);
            button.setOnClickListener(listeners.apply(i));
            // Width 0 with weight 1 gives every button an equal share of the row, and
            // listeners.apply(i) receives the label's index.
            buttons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(bars);
        // Last touch position, kept across events so each move reports only the change since the
        // previous event.
        float[] last = new float[2];
        findViewById(R.id.video_image).setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // Because last is also updated on ACTION_DOWN, the first move measures from the
                // touch-down point: a 50 px move on a 1000 px wide view gives dx 0.05.
                onDrag.accept(new float[]{(event.getX() - last[0]) / view.getWidth(), (event.getY() - last[1]) / view.getHeight()});
            } else if (event.getAction() == MotionEvent.ACTION_UP && event.getEventTime() - event.getDownTime() < 200) {
                // Any gesture released within 200 ms of touch-down counts as a tap, even one that
                // moved.
                toggleFullscreen();
            }
            last[0] = event.getX();
            last[1] = event.getY();
            return true;
        });
    }

    /** The bars follow through the visibility listener. */
    void toggleFullscreen() {
        View decor = getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() ^ View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    void showBars(boolean show) {
        toolbar.setVisibility(show ? View.VISIBLE : View.GONE);
        buttons.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    void cannotOpen() {
        toast(R.string.video_cannot_open);
        finish();
    }

    boolean onMenuItem(MenuItem item) {
        if (item.getItemId() == R.id.video_share) {
            shareFile(path);
        } else {
            openWith(path);
        }
        return true;
    }
}
