/*
 * Task that sends a consent bundle to the dynamite service, using the task's createdAt as the
 * timestamp.
 */
package app.measurement.dynamite;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

final class SetConsentTask extends ServiceTask {
    final Bundle params;
    final MeasurementManager outer;

    SetConsentTask(MeasurementManager measurementManager, Bundle bundle) {
        super(measurementManager, true);
        this.outer = measurementManager;
        this.params = bundle;
    }

    @Override // app.measurement.dynamite.ServiceTask
    final void execute() throws RemoteException {
        // checkNotNull throws if the manager has not connected a service yet.
        Preconditions.checkNotNull(this.outer.dynamiteService).setConsent(this.params, this.createdAt);
    }
}
