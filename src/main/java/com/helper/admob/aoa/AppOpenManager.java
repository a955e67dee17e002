/*
 * Tracks the current activity through activity callbacks and observes the process lifecycle, where
 * ON_START leads to showAdIfAvailable. appOpenAd holds at most one loaded ad and is cleared when
 * that ad is dismissed. isShowingAd keeps a second foreground event from starting another show
 * while an ad is on screen.
 */
package com.helper.admob.aoa;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import ads.appopen.AdLoadCallback;
import ads.appopen.AppOpenAd;
import common.Strings;

/**
 * Keeps one app open ad loaded and shows it on the current activity each time the app comes back
 * to the foreground; the next ad is loaded once the shown one is dismissed, or on a foreground
 * with no ad loaded.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static final String LOG_TAG = "AppOpenManager";

    private final Application application;
    /**
     * The latest started or resumed activity, which showAdIfAvailable shows the ad on. It is
     * cleared when that same activity is destroyed, so a finished activity is not held.
     */
    private Activity currentActivity;
    AppOpenAd appOpenAd;
    boolean isShowingAd = false;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Starts the first load at construction, so that an ad may be ready by a later foreground.
        fetchAd();
    }

    void fetchAd() {
        // A failed load only logs and appOpenAd stays null, so the next foreground starts a new
        // load.
        AppOpenAd.load(application, application.getString(Strings.app_open_ad_unit_id), new AdRequest.Builder().build(), new AdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(LOG_TAG, "app open ad failed to load: " + loadAdError);
            }
        });
    }

    void showAdIfAvailable() {
        if (isShowingAd) {
            return;
        }
        // With no ad loaded, this starts a load and shows nothing now; the loaded ad is shown at a
        // later foreground, not when the load finishes.
        if (appOpenAd == null) {
            fetchAd();
            return;
        }
        // The callback is set before show so the flag changes apply to this ad. Dismissal drops
        // the used ad, clears the flag and loads the next one.
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                isShowingAd = true;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                appOpenAd = null;
                isShowingAd = false;
                fetchAd();
            }
        });
        appOpenAd.show(currentActivity);
    }

    /** The process comes to the foreground. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
