package com.jalnovan.gallery.photoeditor;

import android.content.Context;

/** Gathers ad consent; a required form is an error, as none can be shown here. */
public final class GoogleMobileAdsConsentManager {
    public static void gatherConsent(Context context, OnConsentGatheringCompleteListener listener) {
        listener.consentGatheringComplete(consent.ConsentInformation.isConsentFormRequired(context) ? new consent.ConsentError(1, "no consent form") : null);
    }

    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(consent.ConsentError error);
    }
}
