/*
 * Task that asks the manager's dynamite service for a new event ID, with the answer delivered into
 * a BundleFuture.
 */
package app.measurement.dynamite;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

final class GenerateEventIdTask extends ServiceTask {
    final BundleFuture callback;
    final MeasurementManager outer;

    GenerateEventIdTask(MeasurementManager measurementManager, BundleFuture bundleFuture) {
        super(measurementManager, true);
        this.outer = measurementManager;
        this.callback = bundleFuture;
    }

    @Override // app.measurement.dynamite.ServiceTask
    final void execute() throws RemoteException {
        // checkNotNull throws when no service is connected, instead of calling through null.
        Preconditions.checkNotNull(this.outer.dynamiteService).generateEventId(this.callback);
    }

    @Override // app.measurement.dynamite.ServiceTask
    protected final void onSkipped() {
        // A skipped task completes the future with null, so a waiter wakes at once instead of
        // sitting out its timeout.
        this.callback.onResult(null);
    }
}
