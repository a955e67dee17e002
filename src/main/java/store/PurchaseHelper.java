package store;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The products the billing client has reported as bought while this process runs.
 */
public final class PurchaseHelper {
    /**
     * The set is synchronized so adds and reads from any thread see the same set. It lives only in
     * memory, so each new process starts empty.
     */
    private static final Set<String> purchasedSkus = Collections.synchronizedSet(new HashSet<>());

    private PurchaseHelper() {
    }

    public static void recordPurchase(String sku) {
        purchasedSkus.add(sku);
    }

    public static boolean isPurchased(String sku) {
        return purchasedSkus.contains(sku);
    }
}
