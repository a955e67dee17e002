package app.measurement.dynamite;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Passes userId and createdAtNanos to setSessionTimeoutDuration.
 */
final class SetSessionTimeoutDurationTask extends ServiceTask {
    final MeasurementManager outer;
    final String userId;

    @Override // app.measurement.dynamite.ServiceTask
    final void execute() throws RemoteException {
        ((DynamiteService) Preconditions.checkNotNull(this.outer.dynamiteService)).setSessionTimeoutDuration(this.userId, this.createdAtNanos);
    }

    SetSessionTimeoutDurationTask(MeasurementManager measurementManager, String userId) {
        super(measurementManager, true);
        this.outer = measurementManager;
        this.userId = userId;
    }
}
