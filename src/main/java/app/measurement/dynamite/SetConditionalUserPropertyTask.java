/*
 * Carries the name, origin and bundle of setConditionalUserProperty from MeasurementManager to the
 * service, calling it on the executor thread when the task's turn comes.
 */
package app.measurement.dynamite;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

final class SetConditionalUserPropertyTask extends ServiceTask {
    final Bundle params;
    final String name;
    final MeasurementManager outer;
    final String origin;

    @Override // app.measurement.dynamite.ServiceTask
    final void execute() throws RemoteException {
        // checkNotNull throws a NullPointerException while dynamiteService is still null.
        Preconditions.checkNotNull(this.outer.dynamiteService).setConditionalUserProperty(this.name, this.origin, this.params);
    }

    SetConditionalUserPropertyTask(MeasurementManager measurementManager, String name, String origin, Bundle bundle) {
        super(measurementManager, true);
        this.outer = measurementManager;
        this.name = name;
        this.origin = origin;
        this.params = bundle;
    }
}
