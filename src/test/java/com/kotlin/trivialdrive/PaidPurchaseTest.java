package com.kotlin.trivialdrive;

import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Objects;

import app.inventory.InventoryDatabase;
import app.inventory.LiveDataValues;
import store.PurchaseHelper;
import viewmodels.BillingViewModel;

@RunWith(RobolectricTestRunner.class)
public class PaidPurchaseTest {

    @Test
    public void aPaidPurchaseLandsInTheStore() {
        BillingClient.setPaid("remove_ads", true);
        BillingViewModel viewModel = new BillingViewModel(RuntimeEnvironment.getApplication());

        assertTrue(LiveDataValues.await(viewModel.getRemoveAdsLiveData(), Objects::nonNull).getEntitled());
        assertTrue(LiveDataValues.await(InventoryDatabase.getInstance(RuntimeEnvironment.getApplication()).inventoryDao().getRemoveAds(), Objects::nonNull).getEntitled());
        assertTrue(PurchaseHelper.isPurchased("remove_ads"));
    }
}
