/*
 * Base activity that shows an AdMob banner in a container from the layout and keeps one
 * interstitial and one rewarded ad loaded. No ads are loaded when the subclass's isAdFree reports
 * the user as ad-free. onCreate sets the layout, sizes the banner container, then posts initAds to
 * run one second later. initAds configures the SDK, then loadAds builds the shared AdRequest,
 * which the banner, the interstitial, the rewarded ad and each onResume reload all reuse. Load
 * callbacks fill the ad fields and full-screen callbacks clear them, so a null field means nothing
 * is ready to show.
 */
package com.renvovo.main;

import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import common.Ids;
import common.Strings;

import store.StoreLinks;

import java.util.Arrays;
import java.util.List;

public abstract class BaseAdActivity extends AppCompatActivity implements OnUserEarnedRewardListener {
    private static String logTag = "ZDNPLX_ADS";
    protected InterstitialAd interstitialAd;
    protected AdView bannerView;
    /**
     * Gates both the SDK setup in initializeAdLibs and the container sizing in adjustBannerHeight;
     * it stays false unless a subclass sets it before those run.
     */
    protected boolean adLibsEnabled = false;
    /**
     * Created on the activity's construction thread; onDestroy removes the pending init runnable
     * from it so initAds cannot run after the activity is gone.
     */
    protected Handler handler = new Handler();
    private RelativeLayout bannerContainer;
    /**
     * Null until loadAds runs; bannerView is also null until then, so onResume never reloads the
     * banner with a null request.
     */
    private AdRequest adRequest;
    private Runnable initRunnable;
    private RewardedAd rewardedAd;
    protected boolean rewardedAdsEnabled = false;
    /**
     * rewardPoints grows by exactly one per earned reward, whatever amount the RewardItem carries.
     */
    protected int rewardPoints = 0, interstitialOpenCount = 0;

    public abstract boolean isAdFree();

    public void setupLayout() {
        setContentView(0);
    }

    /**
     * Converts the screen width from pixels to dp, because the adaptive banner size takes a dp
     * width; for example 1080 px at density 2.75 gives 392.7, truncated to 392.
     */
    private AdSize createAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void initAds() {
        initializeAdLibs();

        loadAds();
    }

    /**
     * Needs bannerContainer from onCreate and adRequest from loadAds; the view is added to the
     * container before its size is set and it is loaded.
     */
    private void setupBannerAd() {
        bannerView = new AdView(this);

        bannerView.setAdUnitId(getString(Strings.banner_ad_unit_id));
        bannerContainer.addView(bannerView);

        // INVISIBLE rather than GONE keeps the banner's space in the layout.
        bannerView.setVisibility(isAdFree() ? View.INVISIBLE : View.VISIBLE);

        bannerView.setAdListener(bannerAdListener);

        AdSize adSize = createAdSize();
        bannerView.setAdSize(adSize);

        bannerView.loadAd(adRequest);
    }

    /**
     * Loads asynchronously; the field is set only in onAdLoaded and is cleared on load failure, on
     * show and on dismissal, so showInterstitial finds a non-null ad only while one is ready.
     */
    public void loadInterstitialAd() {
        InterstitialAd.load(this, getResources().getString(Strings.interstitial_ad_unit_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(logTag, "Admob interstitial onAdFailedToLoad, error = " + loadAdError.getMessage());

                // interstitialAd = null  - else it behaves as if ad was loaded when it wasn't
                BaseAdActivity.this.interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                BaseAdActivity.this.interstitialAd = ad;

                Log.d(logTag, "AdMob interstitial onAdLoaded");

                // Callback for handling interstitial fullscreen content and events
                BaseAdActivity.this.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d(logTag, "AdMob interstitial was dismissed.");

                        interstitialAd = null;

                        // immediately load another full-screen ad for next use
                        if (!isAdFree()) {
                            // Reloading here keeps an interstitial ready for the next
                            // showInterstitial call; ad-free users get no further requests.
                            loadInterstitialAd();
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        // Make sure to set your reference to null so you don't show it a second time.
                        interstitialAd = null;
                        Log.d(logTag, "Admob interstitial was shown.");
                    }

                    // The field is not cleared on this path, so the next showInterstitial call
                    // tries the same ad again.
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.d(logTag, "AdMob interstitial failed to show.");
                    }
                });
            }
        });
    }

    /**
     * Does nothing when the user is ad-free or no ad has finished loading; it never starts a load
     * itself.
     */
    public void showInterstitial() {
        if (isAdFree()) return;

        if (interstitialAd != null) {
            interstitialAd.show(BaseAdActivity.this);
        }
    }

    /**
     * Runs only when adLibsEnabled is true; the initialization result is ignored. The request
     * configuration marks the listed devices to receive test ads.
     */
    protected void initializeAdLibs() {
        Log.d(logTag, "inside initializeAdLibs");

        if (adLibsEnabled) {
            Log.d(logTag, "START initializeAdLibs");
            // Init AdMob
            MobileAds.initialize(this, BaseAdActivity::onAdsInitialized);

            // Test devices for AdMob
            List<String> testDeviceIds = Arrays.asList(getString(Strings.test_device_id_1),
                    getString(Strings.test_device_id_2),
                    getString(Strings.test_device_id_4),
                    getString(Strings.test_device_id_3),
                    getString(Strings.test_device_id_5),
                    "B3EEABB8EE11C2BE770B684D95219ECB");

            RequestConfiguration configuration =
                    new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
            MobileAds.setRequestConfiguration(configuration);
        }
    }

    /**
     * Reserves the adaptive banner's pixel height in the container before any ad arrives, and only
     * when adLibsEnabled is false.
     */
    protected void adjustBannerHeight() {
        if (!adLibsEnabled) {
            ViewGroup.LayoutParams params = bannerContainer.getLayoutParams();
            params.height = createAdSize().getHeightInPixels(this);
            bannerContainer.requestLayout();

            Log.d(logTag, "SMART_BANNER height = " + createAdSize().getHeightInPixels(this));
        }
    }

    protected void loadAds() {
        // Built first because setupBannerAd, loadInterstitialAd and loadRewardedAd all read this
        // field.
        adRequest = new AdRequest.Builder().build();

        if (!isAdFree()) {
            setupBannerAd();
            loadInterstitialAd();

            // Rewarded ads are only turned on when the configured store name differs from
            // StoreLinks.storeName.
            if (!getString(Strings.store_name).equals(StoreLinks.storeName)) {
                rewardedAdsEnabled = true;

                loadRewardedAd();
            }
        }
    }

    private static void onAdsInitialized(InitializationStatus status) {
    }

    /**
     * Only hides the banner and never shows it again; INVISIBLE keeps the reserved space.
     */
    protected void hideBanner() {
        // Hide banner if user chose to remove ads
        if (isAdFree()) {
            if (bannerView != null) {
                bannerView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The field is cleared on load failure, on dismissal and on failure to show; nothing here
     * reloads a rewarded ad afterwards.
     */
    private void loadRewardedAd() {
        RewardedAd.load(this, getString(Strings.rewarded_ad_unit_id), adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(logTag, loadAdError.toString());
                rewardedAd = null;

            }

            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                Log.d(logTag, "Rewarded Ad was loaded.");

                rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d(logTag, "Rewarded Ad dismissed fullscreen content.");

                        rewardedAd = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.e(logTag, "Rewarded Ad failed to show fullscreen content.");

                        rewardedAd = null;
                    }

                    @Override
                    public void onAdClicked() {
                        Log.d(logTag, "Rewarded Ad was clicked.");
                    }

                    @Override
                    public void onAdImpression() {
                        Log.d(logTag, "Rewarded Ad recorded an impression.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d(logTag, "Rewarded Ad showed fullscreen content.");
                    }
                });
            }
        });
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Called by the SDK when the user earns a reward, because this activity is the
        // OnUserEarnedRewardListener.
        rewardPoints++;
        Log.d(logTag, "onUserEarnedReward: +1 POINT");
    }

    /**
     * Only logs; a failed banner load is retried only by the reload in onResume.
     */
    AdListener bannerAdListener = new AdListener() {
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            Log.d(logTag, "AdMob banner onAdFailedToLoad, errorCode = " + loadAdError);
        }

        @Override
        public void onAdLoaded() {
            Log.d(logTag, "AdMob banner onAdLoaded");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Must come before findViewById, since the banner container lives in the layout that
        // setupLayout sets.
        setupLayout();
        bannerContainer = findViewById(Ids.banner_container);
        adjustBannerHeight();

        // init ads with one second delay so main UI is loaded fast
        initRunnable = () -> initAds();
        // A 1000 ms delay, so initAds runs after the first layout has been set up.
        handler.postDelayed(initRunnable, 1000);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Cancels initAds if the activity is destroyed within the first second.
        handler.removeCallbacks(initRunnable);

        if (bannerView != null) {
            bannerView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads the banner on every resume for non-ad-free users; hideBanner then covers a user
        // who became ad-free while away.
        if (bannerView != null && !isAdFree()) {
            bannerView.loadAd(adRequest);
        }

        // hide banner if ads are removed
        hideBanner();
    }
}
