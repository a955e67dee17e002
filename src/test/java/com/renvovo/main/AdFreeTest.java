/*
 * Drives a purchase end to end under Robolectric. A menu is first opened against an empty store.
 * The billing client is then told the ad-removal product is paid, and the purchase screen is
 * started so that its connection can find the purchase. The test polls until the "premiumForever"
 * preference is set. It then checks that a newly opened menu shows no banner, no lock on the
 * second pack and no remove-ads drawer entry.
 */
package com.renvovo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.BillingClient;
import com.google.android.material.navigation.NavigationView;
import com.kotlin.trivialdrive.PurchaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Objects;

import app.inventory.LiveDataValues;
import prefs.PreferenceHelper;
import store.PurchaseHelper;
import viewmodels.BillingViewModel;

@RunWith(RobolectricTestRunner.class)
public class AdFreeTest {

    @Test
    public void aPaidPurchaseReachesTheOpenMenuAndMakesTheAppAdFree() throws InterruptedException {
        AppHost.prepare();
        SharedPreferences preferences = PreferenceHelper.getPreferences(RuntimeEnvironment.getApplication());
        MainMenuActivity open = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        // the open menu has read the empty store
        LiveDataValues.await(new ViewModelProvider(open).get(BillingViewModel.class).getRemoveAdsLiveData(), Objects::isNull);

        // paid, and the purchase screen finds it when it connects
        BillingClient.setPaid(RuntimeEnvironment.getApplication().getString(R.string.purchase_sku), true);
        // The billing client answers startConnection through a main-looper post, so nothing is
        // found until the loop below idles the looper.
        Robolectric.buildActivity(PurchaseActivity.class).setup();
        // Runs up to 500 rounds, each of 10 ms looper time and 10 ms real sleep, which is about 5
        // s of each in all. The sleep gives work on other threads time to finish, and the loop
        // ends early once the flag is set.
        for (int i = 0; i < 500 && !preferences.getBoolean("premiumForever", false); i++) {
            AppHost.idle(10);
            Thread.sleep(10);
        }
        // The loop ends silently on timeout, so this assertion is what fails when the purchase
        // never arrives.
        assertTrue(preferences.getBoolean("premiumForever", false));
        assertTrue(PurchaseHelper.isPurchased("remove_ads"));

        MainMenuActivity activity = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        // Idles past the delayed ad setup, so a null banner means the setup skipped the banner
        // rather than not having run yet.
        AppHost.idle(1100);
        assertNull(activity.bannerView);
        assertEquals(View.GONE, MainMenuTest.cell(activity, 1).findViewById(R.id.lock_overlay).getVisibility());
        assertFalse(((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_remove_ads).isVisible());
    }
}
