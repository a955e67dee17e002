/*
 * Asks the service for the session id, passing the given Bundle and this task's createdAt, which
 * is captured at construction. The answer arrives through callback; on shutdown or on any
 * exception, callback receives null instead.
 */
package app.measurement.dynamite;

import android.os.Bundle;
import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;

final class GetSessionIdTask extends ServiceTask {
    final Bundle bundle;
    final BundleFuture callback;
    final MeasurementManager manager;

    GetSessionIdTask(MeasurementManager measurement, Bundle bundle, BundleFuture bundleFuture) {
        super(measurement, true);
        this.manager = measurement;
        this.bundle = bundle;
        this.callback = bundleFuture;
    }

    @Override
    final void execute() throws RemoteException {
        Preconditions.checkNotNull(this.manager.dynamiteService).getSessionId(this.bundle, this.callback, this.createdAt);
    }

    @Override
    protected final void onSkipped() {
        this.callback.onResult(null);
    }
}
