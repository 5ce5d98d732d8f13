package com.jalnovan.gallery.photoeditor.activities;

import android.view.View;

/**
 * A second listener class over the same activity with its own numbering. Mode values here do not
 * match those in SettingsActivityClickListener, so the same number picks a different handler in
 * each class. Modes 0 to 22 are explicit, and 23 or any other value reaches the default.
 */
public final class SettingsActivityOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingsActivity activity;

    public SettingsActivityOptionClickListener(SettingsActivity settingsActivity, int mode) {
        this.mode = mode;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.activity;
        // mode selects the handler to dispatch to
        switch (this.mode) {
            case 0:
                SettingsActivity.v(settingsActivity, view);
                break;
            case 1:
                SettingsActivity.C(settingsActivity, view);
                break;
            case 2:
                SettingsActivity.W(settingsActivity, view);
                break;
            case 3:
                SettingsActivity.b0(settingsActivity, view);
                break;
            case 4:
                SettingsActivity.a0(settingsActivity, view);
                break;
            case 5:
                SettingsActivity.Y(settingsActivity, view);
                break;
            case 6:
                SettingsActivity.T(settingsActivity, view);
                break;
            case 7:
                SettingsActivity.g0(settingsActivity, view);
                break;
            case 8:
                SettingsActivity.K(settingsActivity, view);
                break;
            case 9:
                SettingsActivity.o(settingsActivity, view);
                break;
            case 10:
                SettingsActivity.Z(settingsActivity, view);
                break;
            case 11:
                SettingsActivity.M(settingsActivity, view);
                break;
            case 12:
                SettingsActivity.V(settingsActivity, view);
                break;
            case 13:
                SettingsActivity.z(settingsActivity, view);
                break;
            case 14:
                SettingsActivity.e0(settingsActivity, view);
                break;
            case 15:
                SettingsActivity.j(settingsActivity, view);
                break;
            case 16:
                SettingsActivity.m(settingsActivity, view);
                break;
            case 17:
                SettingsActivity.J(settingsActivity, view);
                break;
            case 18:
                SettingsActivity.G(settingsActivity, view);
                break;
            case 19:
                SettingsActivity.d0(settingsActivity, view);
                break;
            case 20:
                SettingsActivity.S(settingsActivity, view);
                break;
            case 21:
                SettingsActivity.i0(settingsActivity, view);
                break;
            case 22:
                SettingsActivity.A(settingsActivity, view);
                break;
            // Mode 23 and every value outside 0 to 22 run this handler.
            default:
                SettingsActivity.n(settingsActivity, view);
                break;
        }
    }
}
