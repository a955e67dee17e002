/*
 * Checks the purchase screens. PurchaseActivity and MakePurchaseFragment each fill the in-app and
 * subscription lists with exactly one product. The promo text starts with two string resources
 * unless a PROMO_TEXT extra replaces it. Clicking a product without paying records nothing in
 * PurchaseHelper or in the inventory database.
 */
package com.kotlin.trivialdrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Objects;

import app.inventory.InventoryDatabase;
import app.inventory.LiveDataValues;
import store.PurchaseHelper;

@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {

    /**
     * RecyclerView creates its rows only during layout, so the list is measured and laid out by
     * hand before the first row is read; the helper also requires exactly one item.
     */
    private static String firstTitle(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(1, list.getAdapter().getItemCount());
        return ((TextView) list.getChildAt(0).findViewById(R.id.sku_title)).getText().toString();
    }

    @Test
    public void listsProductsAndAnUnpaidFlowStoresNothing() {
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        // Running the looper lets posted work finish before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        String promo = ((TextView) activity.findViewById(R.id.promo_text)).getText().toString();
        assertTrue(promo.startsWith(activity.getString(R.string.promo_bullet) + activity.getString(R.string.promo_line_1)));
        assertEquals("Remove ads", firstTitle(activity.getWindow().getDecorView(), R.id.inapp_inventory));
        assertEquals("Gold monthly", firstTitle(activity.getWindow().getDecorView(), R.id.subs_inventory));

        RecyclerView inapp = activity.findViewById(R.id.inapp_inventory);
        // A click selects the row; with no purchase completed, nothing may be marked as bought.
        inapp.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(inapp.getChildAt(0).isSelected());
        assertFalse(PurchaseHelper.isPurchased("remove_ads"));
        // A fresh observer is attached here; the await ends once it sees a null remove-ads row,
        // and fails if none appears.
        LiveDataValues.await(InventoryDatabase.getInstance(activity).inventoryDao().getRemoveAds(), Objects::isNull);
    }

    @Test
    public void promoTextExtraReplacesTheDefault() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PurchaseActivity.class).putExtra("PROMO_TEXT", "Half price today");
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class, intent).setup().get();
        assertEquals("Half price today", ((TextView) activity.findViewById(R.id.promo_text)).getText().toString());
    }

    @Test
    public void fragmentFillsBothLists() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MakePurchaseFragment fragment = new MakePurchaseFragment();
        // commitNow attaches the fragment and creates its view before the looper runs.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Remove ads", firstTitle(fragment.requireView(), R.id.inapp_inventory));
        assertEquals("Gold monthly", firstTitle(fragment.requireView(), R.id.subs_inventory));
    }
}
