/*
 * Holds the four query arguments until run, then forwards them in the same order to
 * getUserProperties. Like the other query tasks, it passes true for logErrors and answers callback
 * with null when run is skipped or execute throws.
 */
package app.measurement.dynamite;

import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Reads user properties by name and origin; the result goes to the future.
 */
final class GetUserPropertiesTask extends ServiceTask {
    final BundleFuture callback;
    final boolean includeInternal;
    final String origin;
    final String name;
    final MeasurementManager manager;

    @Override
    final void execute() throws RemoteException {
        // A null dynamiteService throws here before any transaction is sent, which leads to
        // onSkipped.
        Preconditions.checkNotNull(this.manager.dynamiteService).getUserProperties(this.name, this.origin, this.includeInternal, this.callback);
    }

    GetUserPropertiesTask(MeasurementManager measurement, String name, String origin, boolean includeInternal, BundleFuture bundleFuture) {
        super(measurement, true);
        this.manager = measurement;
        this.name = name;
        this.origin = origin;
        this.includeInternal = includeInternal;
        this.callback = bundleFuture;
    }

    @Override
    protected final void onSkipped() {
        this.callback.onResult(null);
    }
}
