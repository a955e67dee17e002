/*
 * Carries one origin to getMaxUserProperties on the manager's service when run. The constructor
 * passes true for logErrors, so failures are logged with that flag.
 */
package app.measurement.dynamite;

import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Queries the maximum number of user properties for an origin; the result goes to the future.
 */
final class GetMaxUserPropertiesTask extends ServiceTask {
    final BundleFuture callback;
    final String origin;
    final MeasurementManager manager;

    GetMaxUserPropertiesTask(MeasurementManager measurement, String origin, BundleFuture bundleFuture) {
        super(measurement, true);
        this.manager = measurement;
        this.origin = origin;
        this.callback = bundleFuture;
    }

    @Override
    final void execute() throws RemoteException {
        Preconditions.checkNotNull(this.manager.dynamiteService).getMaxUserProperties(this.origin, this.callback);
    }

    @Override
    protected final void onSkipped() {
        // Reached on shutdown or on any exception from execute, so the future still gets an
        // answer, null in those cases.
        this.callback.onResult(null);
    }
}
