package store;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import common.Strings;

/**
 * Links into the app store this code is made for, and to web pages, each opened by an ACTION_VIEW
 * intent. The store's page addresses are the store_url_prefix, store_url_suffix and
 * google_play_dev_url strings.
 */
public final class StoreLinks {
    /** The store this code is made for; a build whose store_name string differs hides store-only entries. */
    public static final String storeName = "GooglePlay";

    private StoreLinks() {
    }

    /** Opens the app's page at store_url_prefix + packageName + store_url_suffix; storeName is not read. */
    public static void rateApp(Context context, String storeName, String packageName) {
        // The package name is joined in as it is, without encoding.
        openPage(context, context.getString(Strings.store_url_prefix) + packageName + context.getString(Strings.store_url_suffix));
    }

    /** Opens the store search at google_play_dev_url + packageName; storeName is not read. */
    public static void moreApps(Context context, String storeName, String packageName) {
        openPage(context, context.getString(Strings.google_play_dev_url) + packageName);
    }

    public static void openPage(Context context, String url) {
        // Throws ActivityNotFoundException when no app can open the address, and nothing here
        // catches it.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
