/*
 * Adapts two listener interfaces, toolbar menu clicks and swipe-to-refresh, onto static
 * MediaActivity handlers for one stored activity, so a single instance can be registered for both.
 */
package com.jalnovan.gallery.photoeditor.activities;

import android.view.MenuItem;
import android.widget.Toolbar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class MediaActivityMenuListener implements Toolbar.OnMenuItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    public final MediaActivity activity;

    public MediaActivityMenuListener(MediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        MediaActivity.onPullToRefresh(activity);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The handler's boolean is returned unchanged as the toolbar's handled-or-not result.
        return MediaActivity.onMenuItemClicked(activity, item);
    }
}
