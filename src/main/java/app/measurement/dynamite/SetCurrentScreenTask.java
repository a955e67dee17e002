package app.measurement.dynamite;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Forwards the screen name and origin for the wrapped activity, stamped with the task's creation
 * time.
 */
final class SetCurrentScreenTask extends ServiceTask {
    final Activity activity;
    final String name;
    final MeasurementManager outer;
    final String origin;

    @Override // app.measurement.dynamite.ServiceTask
    final void execute() throws RemoteException {
        ((DynamiteService) Preconditions.checkNotNull(this.outer.dynamiteService)).setCurrentScreen(ObjectWrapper.wrap(this.activity), this.name, this.origin, this.createdAt);
    }

    SetCurrentScreenTask(MeasurementManager measurementManager, Activity activity, String name, String origin) {
        super(measurementManager, true);
        this.outer = measurementManager;
        this.activity = activity;
        this.name = name;
        this.origin = origin;
    }
}
