package common;

import com.renvovo.main.R;

/**
 * Handles to the app's colour resources.
 */
public final class Colors {
    /**
     * These are resource ids, not colour values; resolve them with ContextCompat.getColor.
     */
    public static final int rating_star_color = R.color.rating_star_color;
    public static final int rating_text_color = R.color.rating_text_color;

    private Colors() {
    }
}
