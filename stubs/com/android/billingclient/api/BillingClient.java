package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the store's billing client (not served anywhere); it reaches no billing service.
 * Product details come from its own catalogue file, catalogue.tsv beside it (id, type, title,
 * price, description, tab separated). Every purchase flow answers that the user cancelled, and it
 * reports no purchases: only a test's own call to setPaid makes it report one as paid.
 * Answers arrive on the main thread, as the real client's do.
 */
public class BillingClient {
    public interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public interface BillingClientStateListener {
        void onBillingSetupFinished(int responseCode);

        void onBillingServiceDisconnected();
    }

    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
    }

    public interface SkuDetailsResponseListener {
        void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList);
    }

    public static final class SkuDetails {
        public final String sku;
        public final String type;
        public final String title;
        public final String price;
        public final String description;

        SkuDetails(String[] columns) {
            sku = columns[0];
            type = columns[1];
            title = columns[2];
            price = columns[3];
            description = columns[4];
        }
    }

    public static final class Purchase {
        public final String sku;

        Purchase(String sku) {
            this.sku = sku;
        }
    }

    private static final Set<String> paidSkus = Collections.synchronizedSet(new HashSet<>());

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests only: makes queryPurchases report the product as paid, or stop doing so. */
    public static void setPaid(String sku, boolean paid) {
        if (paid) paidSkus.add(sku);
        else paidSkus.remove(sku);
    }

    public void startConnection(BillingClientStateListener stateListener) {
        mainHandler.post(() -> stateListener.onBillingSetupFinished(BillingResponseCode.OK));
    }

    /**
     * Does nothing in this stub. The store client releases its service connection here.
     */
    public void endConnection() {
    }

    public void querySkuDetailsAsync(String skuType, List<String> skus, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails details : readCatalogue()) {
            if (details.type.equals(skuType) && skus.contains(details.sku)) found.add(details);
        }
        mainHandler.post(() -> responseListener.onSkuDetailsResponse(BillingResponseCode.OK, found));
    }

    public int launchBillingFlow(Activity activity, String sku) {
        // Always answers USER_CANCELED with a null list and shows no purchase screen, unlike the
        // store client.
        mainHandler.post(() -> listener.onPurchasesUpdated(BillingResponseCode.USER_CANCELED, null));
        return BillingResponseCode.OK;
    }

    public List<Purchase> queryPurchases(String skuType) {
        List<Purchase> purchases = new ArrayList<>();
        for (SkuDetails details : readCatalogue()) {
            if (details.type.equals(skuType) && paidSkus.contains(details.sku)) purchases.add(new Purchase(details.sku));
        }
        return purchases;
    }

    private static List<SkuDetails> readCatalogue() {
        List<SkuDetails> catalogue = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                BillingClient.class.getResourceAsStream("catalogue.tsv"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] columns = line.split("\t");
                if (columns.length == 5) catalogue.add(new SkuDetails(columns));
            }
        } catch (IOException e) {
            throw new IllegalStateException("billing catalogue unreadable", e);
        }
        return catalogue;
    }
}
