package ads.appopen;

import com.google.android.gms.ads.LoadAdError;

/**
 * What AppOpenAd.load reports to: the loaded ad, or why none loaded.
 */
public interface AdLoadCallback {
    /**
     * Receives the ad that finished loading.
     */
    void onAdLoaded(AppOpenAd ad);

    /**
     * Receives the reason no ad was loaded.
     */
    void onAdFailedToLoad(LoadAdError loadAdError);
}
