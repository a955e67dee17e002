package app.measurement.dynamite;

import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Reads user properties for a package and origin; the result goes to the future.
 */
final class GetUserPropertiesTask extends ServiceTask {
    final BundleFuture callback;
    final boolean enabled;
    final String origin;
    final String packageName;
    final MeasurementManager manager;

    @Override
    final void execute() throws RemoteException {
        ((DynamiteService) Preconditions.checkNotNull(this.manager.dynamiteService)).getUserProperties(this.packageName, this.origin, this.enabled, this.callback);
    }

    GetUserPropertiesTask(MeasurementManager measurement, String packageName, String origin, boolean enabled, BundleFuture bundleFuture) {
        super(measurement, true);
        this.manager = measurement;
        this.packageName = packageName;
        this.origin = origin;
        this.enabled = enabled;
        this.callback = bundleFuture;
    }

    @Override
    protected final void onSkipped() {
        // A null result on skip or failure keeps the future from hanging.
        this.callback.onResult(null);
    }
}
