package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BlankAds;
import com.google.android.gms.ads.FullScreenContentCallback;

import ads.appopen.AdLoadCallback;
import ads.appopen.AppOpenAd;

/**
 * Stand-in for the ad service (its SDK is not served here): serves blank ads and shows nothing.
 * The app-open ad loader under the name the app calls it by: e(request, callback) answers with a
 * blank AppOpenAd.
 */
public class y90<T> {
    private final String adUnitId;

    public y90(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void e(AdRequest adRequest, AdLoadCallback callback) {
        BlankAds.answerLoad(adUnitId, () -> callback.onAdLoaded(new BlankAppOpenAd()), callback::onAdFailedToLoad);
    }

    private static final class BlankAppOpenAd extends AppOpenAd {
        private FullScreenContentCallback callback;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        /**
         * Ignored, since the blank ad draws nothing that could be made immersive.
         */
        @Override
        public void setImmersiveMode(boolean immersiveModeEnabled) {
        }

        @Override
        public void show(Activity activity) {
            BlankAds.show(callback);
        }
    }
}
