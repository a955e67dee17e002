package com.renvovo.main;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.helper.admob.aoa.AppOpenManager;

import app.measurement.dynamite.MeasurementManager;

import common.Strings;
import prefs.PreferenceHelper;
import store.PurchaseHelper;

/**
 * Keeps one app open ad manager for the whole process; it is created only when the user is not ad
 * free at startup, so it stays null for premium or purchased users.
 */
public class MyApplication extends Application {

    private static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();

        // Start the measurement client: it connects to its service and follows the activities
        MeasurementManager.getInstance(this);

        // Init AdMob
        MobileAds.initialize(this, MyApplication::onAdsInitialized);

        // no app open ads for premium users or after a purchase
        SharedPreferences preferences = PreferenceHelper.getPreferences(this);
        boolean isPremiumForever = preferences.getBoolean("premiumForever", false);
        boolean isPremiumSubscription = preferences.getBoolean("premiumSubscription", false);
        boolean isPurchased = PurchaseHelper.isPurchased(getString(Strings.purchase_sku));

        // Any one of the two stored premium flags or a recorded purchase of the configured product
        // is enough to skip app open ads.
        boolean isAdFree = isPremiumForever || isPremiumSubscription || isPurchased;

        if (!isAdFree) {
            // Show AOA Ads
            appOpenManager = new AppOpenManager(this);
        }
    }

    private static void onAdsInitialized(InitializationStatus status) {
    }

}
