/*
 * Task that sends a single string to setSessionTimeoutDuration on the manager's dynamiteService.
 */
package app.measurement.dynamite;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Passes name and createdAtNanos to setSessionTimeoutDuration.
 */
final class SetSessionTimeoutDurationTask extends ServiceTask {
    final MeasurementManager outer;
    final String name;

    @Override // app.measurement.dynamite.ServiceTask
    final void execute() throws RemoteException {
        // This task sends createdAtNanos, unlike the tasks here that send createdAt. checkNotNull
        // throws if no service is connected.
        Preconditions.checkNotNull(this.outer.dynamiteService).setSessionTimeoutDuration(this.name, this.createdAtNanos);
    }

    SetSessionTimeoutDurationTask(MeasurementManager measurementManager, String name) {
        super(measurementManager, true);
        this.outer = measurementManager;
        this.name = name;
    }
}
