/*
 * One small class serves five callback interfaces, and what type means depends on which interface
 * is called. For the side-sheet click it is the state to set, for the supplier it picks how target
 * is read, for media transitions it is passed on as the second argument, and for menu clicks it
 * picks the activity handler. getPlaybackInfo ignores it.
 */
package com.jalnovan.gallery.photoeditor.activities;

import android.view.MenuItem;
import android.view.View;
import android.widget.Toolbar;

import com.google.android.material.sidesheet.SideSheetBehavior;

import mediacommon.PlayerListener;

public final class SwitchDispatcher implements Toolbar.OnMenuItemClickListener, playback.PlaybackInfoProvider, viewactions.ViewAction, mediautil.ListenerEvent, suppliers.ValueSupplier {

    public final int type;
    public final Object target;

    public SwitchDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public boolean onClick(View view) {
        SideSheetBehavior behavior = (SideSheetBehavior) target;
        // The whole int is passed as the sheet state, so type must hold a state value that
        // SideSheetBehavior accepts.
        behavior.setState(type);
        return true;
    }

    @Override
    public Object get() {
        switch (type) {
            case 0:
                // Type 0 returns target itself; every other type reads the value field of a
                // ValueHolder.
                return (supplied.SuppliedValue) target;
            default:
                return ((holders.ValueHolder) target).value;
        }
    }

    @Override
    public playback.PlaybackInfo getPlaybackInfo() {
        return VideoPlayerActivity.createPlaybackInfo((playback.PlaybackSource) this.target);
    }

    @Override
    public void invoke(Object object) {
        // Casts target, not the argument, to the media entry; the argument is the listener that
        // receives it.
        mediacommon.MediaEntry mediaItem = (mediacommon.MediaEntry) this.target;
        ((PlayerListener) object).onMediaItemTransition(mediaItem, this.type);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (this.type) {
            case 0:
                return EditActivity.onMenuItemClicked((EditActivity) this.target, item);
            case 1:
                return ExcludedFoldersActivity.onMenuItemClicked((ExcludedFoldersActivity) this.target, item);
            case 2:
                return HiddenFoldersActivity.onMenuItemClicked((HiddenFoldersActivity) this.target, item);
            case 3:
                return IncludedFoldersActivity.onMenuItemClicked((IncludedFoldersActivity) this.target, item);
            case 4:
                return PhotoVideoActivity.onMenuItemClicked((PhotoVideoActivity) this.target, item);
            case 5:
                return SearchActivity.onMenuItemClicked((SearchActivity) this.target, item);
            case 6:
                return SetWallpaperActivity.onMenuItemClicked((SetWallpaperActivity) this.target, item);
            case 8:
                return VideoPlayerActivity.onMenuItemClicked((VideoPlayerActivity) this.target, item);
        }
        // Types 0 to 6 and 8 have their own handler; 7 and any unmatched value fall through to
        // ViewPagerActivity.
        return ViewPagerActivity.onMenuItemClicked((ViewPagerActivity) this.target, item);
    }
}
