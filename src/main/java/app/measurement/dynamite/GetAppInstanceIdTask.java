/*
 * Holds a request for the app instance id until it runs, then asks the service to deliver the id
 * to callback. If the service is absent, the call throws, or the manager has shut down, callback
 * gets null instead.
 */
package app.measurement.dynamite;

import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;

final class GetAppInstanceIdTask extends ServiceTask {
    final BundleFuture callback;
    final MeasurementManager manager;

    GetAppInstanceIdTask(MeasurementManager measurement, BundleFuture bundleFuture) {
        super(measurement, true);
        this.manager = measurement;
        this.callback = bundleFuture;
    }

    @Override
    final void execute() throws RemoteException {
        Preconditions.checkNotNull(manager.dynamiteService).getAppInstanceId(this.callback);
    }

    @Override
    protected final void onSkipped() {
        this.callback.onResult(null);
    }
}
