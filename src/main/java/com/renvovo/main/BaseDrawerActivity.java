/*
 * Navigation-drawer activity built on the ad base. It fills four drawer entries with other apps
 * taken from a downloaded JSON list and turns drawer clicks into store pages, rate or more-apps
 * links, or a remove-ads request. onCreate wires the toolbar toggle, reads the premium flags and
 * launch count from preferences, and hides menu items by store and ad-free state. loadSimilarApps
 * uses the cached JSON file when it is at most seven days old. Otherwise it enqueues a
 * DownloadManager request, and the matching completion broadcast records the time and rebuilds the
 * menu. It also offers a rating dialog whose feedback is sent by email.
 */
package com.renvovo.main;

import rating.RatingDialog;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import prefs.PreferenceHelper;
import common.Colors;
import common.Ids;
import common.Strings;
import common.SimilarAppsParser;
import store.PurchaseHelper;
import store.StoreLinks;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public abstract class BaseDrawerActivity extends BaseAdActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Preference key for the time in milliseconds of the last completed JSON download;
     * isJsonFileFresh compares it with now.
     */
    public static String jsonDownloadedKey = "JSON_FILE_DOWNLOADED";
    /**
     * Read in onCreate with a default of 1; above 3, setupNavigationView changes the rate item's
     * title.
     */
    public static String launchNumberKey = "LAUNCH_NUMBER";

    private static String logTag = "ZDNPLX_MAIN";
    protected SharedPreferences preferences;
    /**
     * Each key goes into a store URL and each value becomes a drawer title; it stays empty until
     * setupNavigationView parses a file.
     */
    protected HashMap<String, String> similarApps = new HashMap<>();
    protected int launchCount = 1;
    /**
     * Holds the id of the last enqueued download, which downloadReceiver compares with each
     * broadcast's id.
     */
    private long downloadId = 0;
    private DownloadManager downloadManager = null;

    protected boolean isPremiumForever = false;
    protected boolean isPremiumSubscription = false;

    /**
     * Depends on downloadManager having been set in onCreate. It does nothing unless external
     * storage is mounted, and it returns quietly when the app's downloads directory is
     * unavailable.
     */
    private void downloadJsonFile(String jsonUrl) {
        Log.d(logTag, "downloadJSONFile");

        Uri uri = Uri.parse(jsonUrl);

        // Checks if external storage is available
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Environment.getExternalStorageDirectory().mkdirs();

            File downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

            if (downloadDir == null) return;

            File jsonFile = new File(downloadDir.getAbsolutePath(), "similarapps.json");

            // Removes the previous copy before enqueuing, so the fixed path read by
            // loadSimilarApps and downloadReceiver holds only the new download.
            if (jsonFile.exists()) {
                jsonFile.delete();
            }

            // Download similarapps.json
            DownloadManager.Request jsonRequest = new DownloadManager.Request(uri)
                    .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE) // Set if download is allowed on Wifi, mobile data or both networks
                    .setAllowedOverRoaming(false) // Set if download is allowed on roaming network
                    .setDestinationInExternalFilesDir(getApplicationContext(), Environment.DIRECTORY_DOWNLOADS, "similarapps.json");

            downloadId = downloadManager.enqueue(jsonRequest);
        }
    }

    /**
     * Hides the remove-ads item for ad-free users, and hides both the page and remove-ads items
     * when the store name differs; it never makes an item visible again.
     */
    private void updateMenuVisibility() {
        NavigationView navigationView = findViewById(Ids.nav_view);
        Menu menu = navigationView.getMenu();

        if (isAdFree()) {
            menu.findItem(Ids.nav_remove_ads).setVisible(false);
        }

        if (!getString(Strings.store_name).equals(StoreLinks.storeName)) {
            menu.findItem(Ids.nav_page).setVisible(false);
            menu.findItem(Ids.nav_remove_ads).setVisible(false);
        }
    }

    /**
     * Rounds down to whole days. With no saved time it defaults to now, giving 0 days and a fresh
     * result; 7 days 23 hours gives 7 and is still fresh, while 8 days is not.
     */
    private boolean isJsonFileFresh() {
        long todayMillis = Calendar.getInstance().getTimeInMillis();

        Log.d(logTag, "jsonFileIsNew today= " + todayMillis);

        long downloadedMillis = preferences.getLong(jsonDownloadedKey, todayMillis);
        long days = (todayMillis - downloadedMillis) / 1000 / 60 / 60 / 24;

        Log.d(logTag, "jsonFileIsNew days= " + days);

        return days <= 7;
    }

    BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra yields -1.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

            if (downloadId == id) {
                Log.d(logTag, "Download Manager onCompleteJson, intent = " + intent.getAction());

                File downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

                if (downloadDir != null) {
                    // Save that file was newly downloaded
                    preferences.edit().putLong(jsonDownloadedKey, Calendar.getInstance().getTimeInMillis()).apply();

                    File json = new File(downloadDir.getAbsolutePath(), "similarapps.json");

                    if (json.exists()) {
                        setupNavigationView(json);
                    }
                }
            }
        }
    };

    /**
     * ACTION_SENDTO with a mailto URI limits the chooser to email apps; the subject is the
     * feedback subject, a dash, then the app name.
     */
    private void sendFeedbackEmail(String feedback) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + getString(Strings.feedback_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(Strings.feedback_subject) + " - " + getString(Strings.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, feedback);
        startActivity(Intent.createChooser(intent, getString(Strings.feedback_chooser_title)));
    }

    private void setupNavigationView(File json) {
        Log.d(logTag, "setupNavigationView");

        NavigationView navigationView = findViewById(Ids.nav_view);
        Menu menu = navigationView.getMenu();

        // After more than three launches the rate item shows the alternative title.
        if (launchCount > 3) {
            MenuItem showRateApp = menu.findItem(Ids.nav_show_rate_app);
            showRateApp.setTitle(getString(Strings.show_rate_app_title));
        }

        Random random = new Random();
        // nextInt(4) gives 0 to 3, so the icon is one of ic_similar1 to ic_similar4; all four
        // items get the same icon.
        int iconNumber = random.nextInt(4) + 1;

        int drawableId = getResources().getIdentifier("ic_similar" + iconNumber, "drawable", getPackageName());

        final SimilarAppsParser parser = new SimilarAppsParser();

        similarApps = parser.pickApps(parser.parseApps(parser.readFile(json)), 4);

        // The order comes from HashMap iteration, and onNavigationItemSelected rebuilds the list
        // the same way, so item n maps to the same key as long as similarApps is not replaced in
        // between.
        List<String> appKeys = new ArrayList<>(similarApps.keySet());

        // With fewer than four parsed apps, the drawer keeps its existing titles and clicks fall
        // back to the similar_app string resources.
        if (similarApps.size() >= 4) {
            menu.findItem(Ids.nav_similar_1).setTitle(similarApps.get(appKeys.get(0)));
            menu.findItem(Ids.nav_similar_1).setIcon(drawableId);
            menu.findItem(Ids.nav_similar_2).setTitle(similarApps.get(appKeys.get(1)));
            menu.findItem(Ids.nav_similar_2).setIcon(drawableId);
            menu.findItem(Ids.nav_similar_3).setTitle(similarApps.get(appKeys.get(2)));
            menu.findItem(Ids.nav_similar_3).setIcon(drawableId);
            menu.findItem(Ids.nav_similar_4).setTitle(similarApps.get(appKeys.get(3)));
            menu.findItem(Ids.nav_similar_4).setIcon(drawableId);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        String appKey;

        // Handle navigation view item clicks here.
        int id = item.getItemId();

        List<String> appKeys = new ArrayList<>(similarApps.keySet());

        Log.d(logTag, "onNavigationItemSelected = " + similarApps.keySet());

        Intent i;

        if (id == Ids.nav_similar_1) {
            appKey = appKeys.size() >= 4 ? appKeys.get(0) : getString(Strings.similar_app_1);

            i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(getString(Strings.store_url_prefix) + appKey + getString(Strings.store_url_suffix)));
            startActivity(i);
        } else if (id == Ids.nav_similar_2) {
            appKey = appKeys.size() >= 4 ? appKeys.get(1) : getString(Strings.similar_app_2);

            i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(getString(Strings.store_url_prefix) + appKey + getString(Strings.store_url_suffix)));
            startActivity(i);
        } else if (id == Ids.nav_similar_3) {
            appKey = appKeys.size() >= 4 ? appKeys.get(2) : getString(Strings.similar_app_3);

            i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(getString(Strings.store_url_prefix) + appKey + getString(Strings.store_url_suffix)));
            startActivity(i);
        } else if (id == Ids.nav_similar_4) {
            appKey = appKeys.size() >= 4 ? appKeys.get(3) : getString(Strings.similar_app_4);

            i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(getString(Strings.store_url_prefix) + appKey + getString(Strings.store_url_suffix)));
            startActivity(i);
        } else if (id == Ids.nav_remove_ads) {
            // -1 asks for the ad-free version.
            this.showInterstitialAd(-1);
        } else if (id == Ids.nav_rate_app) {
            StoreLinks.rateApp(this, getString(Strings.store_name), getPackageName());
        } else if (id == Ids.nav_more_apps) {
            StoreLinks.moreApps(this, getString(Strings.store_name), getPackageName());
        } else if (id == Ids.nav_page) {
            StoreLinks.openPage(this, getString(Strings.page_url));
        }

        DrawerLayout drawer = findViewById(Ids.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs the base onCreate first, so the layout is set and the delayed ad setup is posted
        // before the views below are looked up.
        super.onCreate(savedInstanceState);

        Toolbar toolbar = findViewById(Ids.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(Ids.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, Strings.navigation_drawer_open, Strings.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(Ids.nav_view);
        navigationView.setNavigationItemSelectedListener(this);


        preferences = PreferenceHelper.getPreferences(this);

        // These flags are read after super.onCreate but before the one-second delayed ad setup
        // calls isAdFree, so they already apply to ad loading.
        isPremiumForever = preferences.getBoolean("premiumForever", false);
        isPremiumSubscription = preferences.getBoolean("premiumSubscription", false);

        launchCount = preferences.getInt(launchNumberKey, 1);

        // set up download manager
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

        updateMenuVisibility();
    }

    /**
     * When the file is missing or older than seven days and adLibsEnabled is false, nothing is
     * downloaded and the drawer keeps its default entries.
     */
    protected void loadSimilarApps() {
        // find Json file if downloaded at least once
        File downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

        if (downloadDir != null) {
            File json = new File(downloadDir.getAbsolutePath(), "similarapps.json");

            Log.d(logTag, "jsonFile = " + json.getAbsolutePath());

            if (json.exists() && isJsonFileFresh()) {
                setupNavigationView(json);
            } else {
                if (adLibsEnabled) {
                    downloadJsonFile(getString(Strings.similar_apps_json_url));
                }
            }
        }
    }

    protected void showRatingDialog(int lowRatingThreshold) {
        // The dialog appears only when the configured store name equals StoreLinks.storeName;
        // otherwise the call does nothing.
        if (getString(Strings.store_name).equals(StoreLinks.storeName)) {
            RatingDialog.Builder ratingDialogBuilder = new RatingDialog.Builder(this)
                    .setStarRating(5f)
                    .setTitle(getString(Strings.rating_dialog_title))
                    .setDescription(getString(Strings.rating_dialog_description))
                    .setRateNowText(getString(Strings.rating_dialog_rate_now))
                    .setCancelText(getString(android.R.string.cancel))
                    .setOkText(getString(android.R.string.ok))
                    .setReviewHint(getString(Strings.rating_dialog_feedback_hint))
                    .setStarColor(Colors.rating_star_color)
                    .setTextColor(Colors.rating_text_color)
                    .setFeedbackListener(this::sendFeedbackEmail);

            // A positive threshold is passed to the builder along with the neutral label; zero or
            // a negative value leaves the threshold unset and uses Cancel as the neutral text.
            if (lowRatingThreshold > 0) {
                ratingDialogBuilder.setLowRatingThreshold(lowRatingThreshold)
                        .setNeutralText(getString(Strings.rating_dialog_neutral));
            } else {
                ratingDialogBuilder.setNeutralText(getString(android.R.string.cancel));
            }

            ratingDialogBuilder.build().show();
        }
    }

    @Override
    public boolean isAdFree() {
        // Any one of the two stored premium flags or the purchase check makes the user ad-free.
        return isPremiumForever || isPremiumSubscription || PurchaseHelper.isPurchased(getString(Strings.purchase_sku));
    }

    /**
     * The remove-ads drawer item calls this with -1.
     */
    public abstract void showInterstitialAd(int position);
}
