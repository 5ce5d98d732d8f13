/*
 * Each callback passes the bound activity plus the callback's own argument to MainActivity and
 * adds no logic of its own.
 */
package com.jalnovan.gallery.photoeditor.activities;

import android.view.MenuItem;
import android.widget.Toolbar;

import com.jalnovan.gallery.photoeditor.GoogleMobileAdsConsentManager;

/**
 * One object serves the consent callback, the ads start-up callback and menu clicks, forwarding
 * each to MainActivity.
 */
public final class MainConsentListener implements GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener, ads.OnInitializationCompleteListener, Toolbar.OnMenuItemClickListener {

    public final MainActivity activity;

    public MainConsentListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitializationComplete() {
        MainActivity.onAdsInitialized(activity);
    }

    @Override
    public final void consentGatheringComplete(consent.ConsentError error) {
        // The consent error is handed on unchanged; MainActivity decides what a given error means.
        MainActivity.onConsentGathered(activity, error);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The boolean goes back to the toolbar as-is and tells it whether the item click was
        // handled.
        return MainActivity.onMenuItemClicked(activity, item);
    }
}
