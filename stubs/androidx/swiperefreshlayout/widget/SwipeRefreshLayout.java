/*
 * Refreshes after a pull past a quarter of its height; the real layout uses its own trigger
 * distance and draws a spinner.
 */
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/** Stand-in for the pull-to-refresh layout: a pull down from the top calls the listener. */
public class SwipeRefreshLayout extends FrameLayout {
    /** The pull-to-refresh listener. */
    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener listener;
    private boolean refreshing;
    private float startY = -1;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startY = getChildCount() > 0 && getChildAt(0).canScrollVertically(-1) ? -1 : event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && startY >= 0) {
            if (event.getY() - startY > getHeight() / 4f && !refreshing && listener != null) {
                refreshing = true;
                listener.onRefresh();
            }
            startY = -1;
        }
        return super.dispatchTouchEvent(event);
    }
}
