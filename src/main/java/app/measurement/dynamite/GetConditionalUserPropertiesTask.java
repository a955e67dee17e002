/*
 * Task that queries conditional user properties by name and origin from the dynamite service. The
 * result is sent back into a BundleFuture that the caller waits on.
 */
package app.measurement.dynamite;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

final class GetConditionalUserPropertiesTask extends ServiceTask {
    final BundleFuture callback;
    final String name;
    final MeasurementManager outer;
    final String origin;

    @Override // app.measurement.dynamite.ServiceTask
    final void execute() throws RemoteException {
        // Throws through checkNotNull if the manager has no connected service.
        Preconditions.checkNotNull(this.outer.dynamiteService).getConditionalUserProperties(this.name, this.origin, this.callback);
    }

    @Override // app.measurement.dynamite.ServiceTask
    protected final void onSkipped() {
        // On skip the future receives null, which awaitBundle returns straight away, and castValue
        // turns it into null.
        this.callback.onResult(null);
    }

    GetConditionalUserPropertiesTask(MeasurementManager measurementManager, String name, String origin, BundleFuture bundleFuture) {
        super(measurementManager, true);
        this.outer = measurementManager;
        this.name = name;
        this.origin = origin;
        this.callback = bundleFuture;
    }
}
