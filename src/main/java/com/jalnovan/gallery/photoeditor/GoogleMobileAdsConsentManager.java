package com.jalnovan.gallery.photoeditor;

import android.content.Context;

/** Gathers consent to ads; no consent form can be shown here, so a required one is an error. */
public final class GoogleMobileAdsConsentManager {
    public static void gatherConsent(Context context, OnConsentGatheringCompleteListener listener) {
        listener.consentGatheringComplete(consent.ConsentInformation.isConsentFormRequired(context) ? new consent.ConsentError(1, "no consent form") : null);
    }

    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(consent.ConsentError error);
    }
}
