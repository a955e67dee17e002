package com.renvovo.main;

import android.content.Intent;

import com.kotlin.trivialdrive.PurchaseActivity;

/**
 * The flashcards of one pack.
 */
public class FlashcardActivity extends AbstractFlashcardActivity {

	/**
	 * Only the ad-free entries (-1) reach this screen: they open the purchase screen.
	 */
	@Override
	public void showInterstitialAd(int position) {
		// Any other position does nothing on this screen.
		if (position < 0) {
			startActivity(new Intent(this, PurchaseActivity.class));
		}
	}
}
