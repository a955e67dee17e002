/*
 * Forwards setMinimumSessionDuration to the service on the executor thread, passing the given name
 * and the task's createdAtNanos; a missing service makes checkNotNull throw.
 */
package app.measurement.dynamite;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

final class SetMinimumSessionDurationTask extends ServiceTask {
    final String name;
    final MeasurementManager outer;

    @Override // app.measurement.dynamite.ServiceTask
    final void execute() throws RemoteException {
        Preconditions.checkNotNull(this.outer.dynamiteService).setMinimumSessionDuration(this.name, this.createdAtNanos);
    }

    SetMinimumSessionDurationTask(MeasurementManager measurementManager, String name) {
        super(measurementManager, true);
        this.outer = measurementManager;
        this.name = name;
    }
}
