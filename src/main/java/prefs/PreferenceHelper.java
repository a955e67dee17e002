/*
 * Opens one private preferences file by a fixed name through the application context, so callers
 * passing any context reach the same file.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file.
 */
public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }
}
