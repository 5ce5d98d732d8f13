package cc;

import android.app.Activity;

/**
 * Stand-in for the in-app review service. No store is reachable here, so the review flow ends at
 * once: the listener gets a successful result and no review dialog is shown.
 */
public final class ReviewManager {
    public static void launchReviewFlow(Activity activity, a_2 listener) {
        listener.a(new g_2(null));
    }
}
