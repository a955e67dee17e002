package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Stand-in for the ad service (its SDK is not served here): serves blank ads and shows nothing.
 * What every blank ad shares: a load answers on the main thread, with a load error when the ad
 * unit id is empty; showing runs the full-screen callbacks (shown, then dismissed) and draws
 * nothing.
 */
public final class BlankAds {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BlankAds() {
    }

    public static void answerLoad(String adUnitId, Runnable loaded, Consumer<LoadAdError> failed) {
        mainHandler.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                failed.accept(new LoadAdError(1, "Invalid request: no ad unit id"));
            } else {
                loaded.run();
            }
        });
    }

    public static void show(FullScreenContentCallback callback) {
        if (callback == null) return;
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
        mainHandler.post(callback::onAdDismissedFullScreenContent);
    }
}
