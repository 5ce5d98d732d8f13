/*
 * Passes a completed review.Task straight to MainActivity.onReviewDone, holding no state of its
 * own.
 */
package com.jalnovan.gallery.photoeditor.activities;

public final class MainActivityDialogCallback implements review.OnCompleteListener {

    @Override
    public final void onComplete(review.Task result) {
        MainActivity.onReviewDone(result);
    }
}
