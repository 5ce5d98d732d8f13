package com.jalnovan.gallery.photoeditor;

// SKELETON: to be replaced
public final class GoogleMobileAdsConsentManager {
    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(consent.ConsentError error);
    }
}
