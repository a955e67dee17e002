/*
 * Task that sends a bundle of default event parameters to the dynamite service, stamped with the
 * task's createdAt.
 */
package app.measurement.dynamite;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

final class SetDefaultEventParametersTask extends ServiceTask {
    final Bundle params;
    final MeasurementManager outer;

    @Override // app.measurement.dynamite.ServiceTask
    final void execute() throws RemoteException {
        // Throws through checkNotNull when no service is connected.
        Preconditions.checkNotNull(this.outer.dynamiteService).setDefaultEventParameters(this.params, this.createdAt);
    }

    SetDefaultEventParametersTask(MeasurementManager measurementManager, Bundle bundle) {
        super(measurementManager, true);
        this.outer = measurementManager;
        this.params = bundle;
    }
}
