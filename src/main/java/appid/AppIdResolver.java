package appid;

import android.content.Context;

/**
 * Finds the app id that the app declares as its google_app_id string resource.
 */
public final class AppIdResolver {
    private AppIdResolver() {
    }

    public static String getAppId(Context context) {
        int id = context.getResources().getIdentifier("google_app_id", "string", context.getPackageName());
        // getIdentifier returns 0 when the resource is not declared, so null means no app id.
        return id == 0 ? null : context.getString(id);
    }
}
