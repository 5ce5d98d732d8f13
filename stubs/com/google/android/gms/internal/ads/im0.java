package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for the ads SDK's logger, to the framework log. */
public final class im0 {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
