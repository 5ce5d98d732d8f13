package ads;

import android.content.Context;

/** Stand-in for the ads SDK's start-up: nothing loads; the listener is told at once. */
public final class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete();
    }
}
