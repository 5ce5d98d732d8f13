package com.jalnovan.gallery.photoeditor;

import android.content.Context;

import consent.ConsentError;

/** Gathers the user's consent to ads; no consent form can be shown here, so a required one is an error. */
public final class GoogleMobileAdsConsentManager {
    public static void gatherConsent(Context context, OnConsentGatheringCompleteListener listener) {
        boolean required = consent.ConsentInformation.isConsentFormRequired(context);
        listener.consentGatheringComplete(required ? new ConsentError(1, "no consent form") : null);
    }

    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(ConsentError error);
    }
}
