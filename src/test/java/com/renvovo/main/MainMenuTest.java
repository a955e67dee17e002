/*
 * Tests the main menu activity under Robolectric after a launch that also idles 1.1 s for the
 * delayed ad setup. It covers the pack grid, a pack with no icon, the screens started from the
 * grid, menu and drawer, the similar-apps entries in the drawer and the low-rating feedback path.
 * Each test gets AppHost's prepared environment and a path to similarapps.json in the external
 * downloads folder. Some tests write that file before launch to steer what the drawer shows.
 * Started screens are read from Robolectric's queue of started intents, and each read removes the
 * next one. cell and find are shared helpers, and AdFreeTest reuses cell.
 */
package com.renvovo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.kotlin.trivialdrive.PurchaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import prefs.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    /**
     * Four package-to-title pairs. The tests check drawer titles and links only for membership in
     * this text, so the assertions do not depend on which pairs are picked.
     */
    private static final String APPS = "{\"org.a\": \"Alpha\", \"org.b\": \"Beta\", \"org.c\": \"Gamma\", \"org.d\": \"Delta\"}";
    private final Context app = RuntimeEnvironment.getApplication();
    private File json;

    @Before
    public void setUp() {
        AppHost.prepare();
        // Built after prepare has marked external storage as mounted; getExternalFilesDir can
        // return null when storage is not mounted.
        json = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "similarapps.json");
    }

    private static MainMenuActivity launch() {
        MainMenuActivity activity = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        // the delayed ad setup
        AppHost.idle(1100);
        return activity;
    }

    static View cell(MainMenuActivity activity, int position) {
        GridView grid = activity.findViewById(R.id.pack_grid);
        // A null convertView makes the adapter build a new cell, so the result reflects the
        // adapter's data at call time rather than what the grid last drew.
        return grid.getAdapter().getView(position, null, grid);
    }

    @Test
    public void gridShowsBothPacksAndLocksPackTwo() {
        MainMenuActivity activity = launch();
        for (int position = 0; position < 2; position++) {
            View cell = cell(activity, position);
            assertEquals(activity.getResources().getStringArray(R.array.pack_names)[position], ((TextView) cell.findViewById(R.id.item_name)).getText());
            assertEquals(position == 0 ? R.drawable.mainscreenicon_d1 : R.drawable.mainscreenicon_d2,
                    shadowOf(((ImageView) cell.findViewById(R.id.item_icon)).getDrawable()).getCreatedFromResId());
            // Only the second pack carries the lock overlay for a user who has not paid.
            assertEquals(position == 1 ? View.VISIBLE : View.GONE, cell.findViewById(R.id.lock_overlay).getVisibility());
        }
        assertEquals(View.VISIBLE, activity.bannerView.getVisibility());
    }

    @Test
    public void aPackWithoutAnIconShowsAnEmptyCell() throws ReflectiveOperationException {
        MainMenuActivity activity = launch();
        GridView grid = activity.findViewById(R.id.pack_grid);
        // Reaches the adapter's private field by name, so renaming the field breaks this test with
        // NoSuchFieldException. The array holds Integer objects, so an entry can be null.
        Field iconIds = AbstractMainMenuActivity.PackAdapter.class.getDeclaredField("iconIds");
        iconIds.setAccessible(true);
        // the entry that the adapter leaves for a pack whose icon drawable is missing
        ((Integer[]) iconIds.get(grid.getAdapter()))[1] = null;
        // The cell is rebuilt after the change, because cell asks the adapter for a fresh view.
        View cell = cell(activity, 1);
        assertEquals("Forest", ((TextView) cell.findViewById(R.id.item_name)).getText());
        assertNull(((ImageView) cell.findViewById(R.id.item_icon)).getDrawable());
    }

    @Test
    public void packsMenuAndStoreLinksOpenTheirScreens() {
        MainMenuActivity activity = launch();
        GridView grid = activity.findViewById(R.id.pack_grid);

        // An interstitial must already be loaded after launch's idle for the click below to show
        // it.
        assertNotNull(activity.interstitialAd);
        grid.performItemClick(null, 0, 0);
        Intent pack1 = shadowOf(activity).getNextStartedActivity();
        assertEquals(FlashcardActivity.class.getName(), pack1.getComponent().getClassName());
        assertEquals(0, pack1.getIntExtra(AbstractMainMenuActivity.PACK_SOUND_NUMBER_KEY, -1));
        assertTrue(pack1.getBooleanExtra(AbstractMainMenuActivity.MUTE_MODE_KEY, false));
        assertNull("the interstitial was shown", activity.interstitialAd);

        AppHost.idle(100);
        assertNotNull("the next interstitial is loaded", activity.interstitialAd);
        grid.performItemClick(null, 1, 1);
        assertNull(activity.interstitialAd);
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra(AbstractMainMenuActivity.PACK_SOUND_NUMBER_KEY, -1));

        shadowOf(activity).clickMenuItem(R.id.menu_item_get_ad_free_version);
        assertEquals(PurchaseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.menu_item_rate);
        assertEquals(activity.getString(R.string.google_play_app_url), shadowOf(activity).getNextStartedActivity().getDataString());
        shadowOf(activity).clickMenuItem(R.id.menu_item_more_apps);
        assertEquals(activity.getString(R.string.google_play_dev_url) + "com.renvovo.main", shadowOf(activity).getNextStartedActivity().getDataString());

        // the drawer's rate entry, under its heading
        Menu drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        // The rate entry sits in the submenu of nav_show_rate_app. Calling the listener directly
        // skips opening the drawer.
        activity.onNavigationItemSelected(drawer.findItem(R.id.nav_show_rate_app).getSubMenu().findItem(R.id.nav_rate_app));
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("id=com.renvovo.main"));
    }

    @Test
    public void freshSimilarAppsRetitleTheDrawer() throws IOException {
        // Written before launch so the activity reads these apps when it starts.
        Files.write(json.toPath(), APPS.getBytes());
        MainMenuActivity activity = launch();
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        String title = menu.findItem(R.id.nav_similar_1).getTitle().toString();
        assertTrue(APPS.contains("\"" + title + "\""));

        activity.onNavigationItemSelected(menu.findItem(R.id.nav_similar_1));
        String url = shadowOf(activity).getNextStartedActivity().getDataString();
        // Cuts out the package name between "id=" and the first '&'. For example,
        // "...?id=org.b&..." gives "org.b". A URL with no '&' after the id would make substring
        // throw.
        String packageName = url.substring(url.indexOf("id=") + 3, url.indexOf('&'));
        // Checks that the link's package and the entry's title come from the same pair.
        assertTrue(APPS.contains("\"" + packageName + "\": \"" + title + "\""));
    }

    @Test
    public void staleSimilarAppsAreDownloadedAndParsedOnCompletion() throws IOException {
        Files.write(json.toPath(), "{}".getBytes());
        PreferenceHelper.getPreferences(app).edit()
                .putLong(BaseDrawerActivity.jsonDownloadedKey, System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8)).apply();
        MainMenuActivity activity = launch();
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        long id = 0;
        while (shadowOf(downloads).getRequest(id) == null) id++;
        assertEquals(app.getString(R.string.similar_apps_json_url), shadowOf(shadowOf(downloads).getRequest(id)).getUri().toString());

        // Acts out the finished download: the file gets its contents before the completion
        // broadcast with the matching id is sent.
        Files.write(json.toPath(), APPS.getBytes());
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // Runs the main looper so the broadcast reaches the activity's receiver.
        AppHost.idle(10);
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        assertTrue(APPS.contains("\"" + menu.findItem(R.id.nav_similar_4).getTitle() + "\""));
    }

    @Test
    public void lowRatingFeedbackOpensTheEmailChooser() {
        MainMenuActivity activity = launch();
        // Relies on the launch having shown the rating dialog as its most recent dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup content = (ViewGroup) dialog.findViewById(android.R.id.content);
        // One star, the lowest rating, takes the low-rating path, where OK sends the typed
        // feedback.
        find(content, RatingBar.class, null).setRating(1f);
        find(content, EditText.class, null).setText("More owls");
        find(content, Button.class, activity.getString(android.R.string.ok)).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the email intent in EXTRA_INTENT.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:" + activity.getString(R.string.feedback_email), email.getDataString());
        assertEquals("More owls", email.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Searches depth first for the first view of the given type whose text equals the given text,
     * or any text when it is null, and returns null when nothing matches. A non-null text is
     * compared through TextView, so it suits only TextView types such as Button.
     */
    static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
