/*
 * Public entry point for app-open ads. The static load checks its four arguments and passes the
 * request to an internal loader, which reports back through the given load callback. Concrete
 * subclasses supply the full-screen callback, the immersive mode flag and show.
 */
package ads.appopen;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.internal.ads.y90;

public abstract class AppOpenAd {

    public static void load(@RecentlyNonNull Context context, @RecentlyNonNull String adUnitId, @RecentlyNonNull AdRequest adRequest, @RecentlyNonNull AdLoadCallback adLoadCallback) {

        // A null argument throws here, before any loader is created.
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.");
        Preconditions.checkNotNull(adRequest, "AdRequest cannot be null.");
        Preconditions.checkNotNull(adLoadCallback, "LoadCallback cannot be null.");


        // The AdRequest is turned into its internal form first. Because load is void, the outcome
        // reaches the caller only through adLoadCallback.
        new y90<>(context, adUnitId).e(adRequest.toInternalRequest(), adLoadCallback);
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback);

    public abstract void setImmersiveMode(boolean immersiveModeEnabled);

    public abstract void show(@RecentlyNonNull Activity activity);
}
