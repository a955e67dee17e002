package com.google.android.gms.ads;

/**
 * Stand-in for the ad service (its SDK is not served here): serves blank ads and shows nothing.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
