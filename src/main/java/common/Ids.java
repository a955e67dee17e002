package common;

import com.renvovo.main.R;

/**
 * Handles to the view and menu ids that the drawer screens look up.
 */
public final class Ids {
    /**
     * Each field is a resource id, not a view; look the view up with findViewById.
     */
    public static final int banner_container = R.id.banner_container;
    public static final int drawer_layout = R.id.drawer_layout;
    public static final int nav_more_apps = R.id.nav_more_apps;
    public static final int nav_page = R.id.nav_page;
    public static final int nav_rate_app = R.id.nav_rate_app;
    public static final int nav_remove_ads = R.id.nav_remove_ads;
    public static final int nav_show_rate_app = R.id.nav_show_rate_app;
    public static final int nav_similar_1 = R.id.nav_similar_1;
    public static final int nav_similar_2 = R.id.nav_similar_2;
    public static final int nav_similar_3 = R.id.nav_similar_3;
    public static final int nav_similar_4 = R.id.nav_similar_4;
    public static final int nav_view = R.id.nav_view;
    /** The one toolbar of both screens. */
    public static final int toolbar = R.id.main_menu_toolbar;

    private Ids() {
    }
}
