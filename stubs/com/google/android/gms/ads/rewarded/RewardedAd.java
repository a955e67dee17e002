package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BlankAds;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for the ad service (its SDK is not served here): serves blank ads and shows nothing.
 */
public class RewardedAd {
    private FullScreenContentCallback callback;

    /**
     * Unlike the SDK's RewardedAd, this has no show.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        BlankAds.answerLoad(adUnitId, () -> loadCallback.onAdLoaded(new RewardedAd()), loadCallback::onAdFailedToLoad);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
