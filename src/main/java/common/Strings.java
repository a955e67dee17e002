/*
 * Gives shared code fixed names for string resource ids from the app's R class. BillingRepository
 * and AppOpenManager read their product ids and ad unit id by passing these constants to
 * application.getString.
 */
package common;

import com.renvovo.main.R;

/**
 * Handles to the app's string resources that the shared screens and helpers read.
 */
public final class Strings {
    /**
     * Each constant is a resource id and not text; Context.getString resolves it where it is used,
     * so changing a value means editing the resource, not this class.
     */
    public static final int app_name = R.string.app_name;
    /**
     * Ad unit ids for the app open, banner, interstitial and rewarded ads; AppOpenManager reads
     * app_open_ad_unit_id each time it loads an ad.
     */
    public static final int app_open_ad_unit_id = R.string.app_open_ad_unit_id;
    public static final int banner_ad_unit_id = R.string.banner_ad_unit_id;
    public static final int feedback_chooser_title = R.string.feedback_chooser_title;
    public static final int feedback_email = R.string.feedback_email;
    public static final int feedback_subject = R.string.feedback_subject;
    public static final int google_play_dev_url = R.string.google_play_dev_url;
    public static final int interstitial_ad_unit_id = R.string.interstitial_ad_unit_id;
    public static final int navigation_drawer_close = R.string.navigation_drawer_close;
    public static final int navigation_drawer_open = R.string.navigation_drawer_open;
    public static final int page_url = R.string.page_url;
    /**
     * The in-app product id; BillingRepository lists it and turns a purchase of it into
     * RemoveAds(true).
     */
    public static final int purchase_sku = R.string.purchase_sku;
    public static final int rating_dialog_description = R.string.rating_dialog_description;
    public static final int rating_dialog_feedback_hint = R.string.rating_dialog_feedback_hint;
    public static final int rating_dialog_neutral = R.string.rating_dialog_neutral;
    public static final int rating_dialog_rate_now = R.string.rating_dialog_rate_now;
    public static final int rating_dialog_title = R.string.rating_dialog_title;
    public static final int rewarded_ad_unit_id = R.string.rewarded_ad_unit_id;
    public static final int show_rate_app_title = R.string.show_rate_app_title;
    public static final int similar_app_1 = R.string.similar_app_1;
    public static final int similar_app_2 = R.string.similar_app_2;
    public static final int similar_app_3 = R.string.similar_app_3;
    public static final int similar_app_4 = R.string.similar_app_4;
    public static final int similar_apps_json_url = R.string.similar_apps_json_url;
    public static final int store_name = R.string.store_name;
    public static final int store_url_prefix = R.string.store_url_prefix;
    public static final int store_url_suffix = R.string.store_url_suffix;
    /**
     * The subscription product id; BillingRepository turns a purchase of it into GoldStatus(true).
     */
    public static final int subscription_sku = R.string.subscription_sku;
    public static final int test_device_id_1 = R.string.test_device_id_1;
    public static final int test_device_id_2 = R.string.test_device_id_2;
    public static final int test_device_id_3 = R.string.test_device_id_3;
    public static final int test_device_id_4 = R.string.test_device_id_4;
    public static final int test_device_id_5 = R.string.test_device_id_5;

    private Strings() {
    }
}
