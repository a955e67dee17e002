/*
 * Same shape as the app-instance-id task, but sends getCachedAppInstanceId. A null dynamiteService
 * makes checkNotNull throw; ServiceTask.run catches that, logs it and calls onSkipped, so callback
 * receives null.
 */
package app.measurement.dynamite;

import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;

final class GetCachedAppInstanceIdTask extends ServiceTask {
    final BundleFuture callback;
    final MeasurementManager manager;

    GetCachedAppInstanceIdTask(MeasurementManager measurement, BundleFuture bundleFuture) {
        super(measurement, true);
        this.manager = measurement;
        this.callback = bundleFuture;
    }

    @Override
    final void execute() throws RemoteException {
        Preconditions.checkNotNull(manager.dynamiteService).getCachedAppInstanceId(this.callback);
    }

    @Override
    protected final void onSkipped() {
        this.callback.onResult(null);
    }
}
