package com.jalnovan.gallery.photoeditor.activities;

import android.view.View;

/**
 * One listener class stands in for thirty settings click handlers. Modes 0 to 28 each map to one
 * handler, and any other value falls to the default, so an out-of-range mode runs that handler
 * instead of failing. Changing a case number rewires every instance created with that number.
 */
public final class SettingsActivityClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingsActivity activity;

    public SettingsActivityClickListener(SettingsActivity settingsActivity, int mode) {
        this.mode = mode;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.activity;
        // mode selects the handler to dispatch to
        switch (this.mode) {
            case 0:
                SettingsActivity.X(settingsActivity, view);
                break;
            case 1:
                SettingsActivity.w(settingsActivity, view);
                break;
            case 2:
                SettingsActivity.N(settingsActivity, view);
                break;
            case 3:
                SettingsActivity.f0(settingsActivity, view);
                break;
            case 4:
                SettingsActivity.E(settingsActivity, view);
                break;
            case 5:
                SettingsActivity.k0(settingsActivity, view);
                break;
            case 6:
                SettingsActivity.U(settingsActivity, view);
                break;
            case 7:
                SettingsActivity.P(settingsActivity, view);
                break;
            case 8:
                SettingsActivity.R(settingsActivity, view);
                break;
            case 9:
                SettingsActivity.j0(settingsActivity, view);
                break;
            case 10:
                SettingsActivity.y(settingsActivity, view);
                break;
            case 11:
                SettingsActivity.q(settingsActivity, view);
                break;
            case 12:
                SettingsActivity.h0(settingsActivity, view);
                break;
            case 13:
                SettingsActivity.x(settingsActivity, view);
                break;
            case 14:
                SettingsActivity.L(settingsActivity, view);
                break;
            case 15:
                SettingsActivity.l(settingsActivity, view);
                break;
            case 16:
                SettingsActivity.I(settingsActivity, view);
                break;
            case 17:
                SettingsActivity.p(settingsActivity, view);
                break;
            case 18:
                SettingsActivity.i(settingsActivity, view);
                break;
            case 19:
                SettingsActivity.k(settingsActivity, view);
                break;
            case 20:
                SettingsActivity.B(settingsActivity, view);
                break;
            case 21:
                SettingsActivity.D(settingsActivity, view);
                break;
            case 22:
                SettingsActivity.O(settingsActivity, view);
                break;
            case 23:
                SettingsActivity.t(settingsActivity, view);
                break;
            case 24:
                SettingsActivity.u(settingsActivity, view);
                break;
            case 25:
                SettingsActivity.r(settingsActivity, view);
                break;
            case 26:
                SettingsActivity.F(settingsActivity, view);
                break;
            case 27:
                SettingsActivity.s(settingsActivity, view);
                break;
            case 28:
                SettingsActivity.H(settingsActivity, view);
                break;
            // Mode 29, and any value above 28 or below 0, runs this handler.
            default:
                SettingsActivity.c0(settingsActivity, view);
                break;
        }
    }
}
