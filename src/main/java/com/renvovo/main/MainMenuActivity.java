package com.renvovo.main;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.kotlin.trivialdrive.PurchaseActivity;

import viewmodels.BillingViewModel;

/**
 * The launcher: the grid of sound packs.
 */
public class MainMenuActivity extends AbstractMainMenuActivity {

	/**
	 * Follows the stored entitlements, so that a purchase is kept as a premium flag.
	 */
	@Override
	protected void observeEntitlements() {
		// The view model is scoped to this activity, so the billing connection lasts as long as
		// the menu.
		BillingViewModel billingViewModel = new ViewModelProvider(this).get(BillingViewModel.class);
		billingViewModel.getRemoveAdsLiveData().observe(this, removeAds -> {
			// The value is null until the table has a row; the stored flag is then left unchanged.
			if (removeAds != null) savePremiumStatus("premiumForever", removeAds.getEntitled());
		});
		billingViewModel.getGoldStatusLiveData().observe(this, goldStatus -> {
			// The subscription is kept under its own key, apart from the one-time purchase.
			if (goldStatus != null) savePremiumStatus("premiumSubscription", goldStatus.getEntitled());
		});
	}

	/**
	 * A locked pack (n >= 0) shows the interstitial and then opens; -1 asks for the ad-free version.
	 */
	@Override
	public void showInterstitialAd(int position) {
		if (position < 0) {
			startActivity(new Intent(this, PurchaseActivity.class));
		} else {
			showInterstitial();
			openFlashcard(position);
		}
	}
}
