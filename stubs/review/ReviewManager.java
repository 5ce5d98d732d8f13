package review;

import android.app.Activity;

/** Stand-in for the in-app review service: no store here, so the flow ends at once with success. */
public final class ReviewManager {
    public static void launchReviewFlow(Activity activity, OnCompleteListener listener) {
        listener.onComplete(new Task(null));
    }
}
