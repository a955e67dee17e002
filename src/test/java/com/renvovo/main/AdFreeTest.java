package com.renvovo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class AdFreeTest {

    @Test
    public void aPaidPurchaseMakesTheAppAdFree() throws InterruptedException {
        AppHost.prepare();
        BillingClient.setPaid(RuntimeEnvironment.getApplication().getString(R.string.purchase_sku), true);
        SharedPreferences preferences = PreferenceHelper.getPreferences(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(MainMenuActivity.class).setup();
        for (int i = 0; i < 500 && !preferences.getBoolean("premiumForever", false); i++) {
            AppHost.idle(10);
            Thread.sleep(10);
        }
        assertTrue(preferences.getBoolean("premiumForever", false));

        MainMenuActivity activity = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        AppHost.idle(1100);
        assertNull(activity.bannerView);
        assertEquals(View.GONE, MainMenuTest.cell(activity, 1).findViewById(R.id.lock_overlay).getVisibility());
        assertFalse(((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_remove_ads).isVisible());
    }
}
