/*
 * Task that holds an activity with its screen name and class name until it runs against the
 * manager's dynamiteService.
 */
package app.measurement.dynamite;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Forwards the screen name and class name for the wrapped activity, stamped with the task's
 * creation time.
 */
final class SetCurrentScreenTask extends ServiceTask {
    final Activity activity;
    final String name;
    final MeasurementManager outer;
    final String className;

    @Override // app.measurement.dynamite.ServiceTask
    final void execute() throws RemoteException {
        // The activity is wrapped with ObjectWrapper for the remote call; checkNotNull throws if
        // the service field is still null.
        Preconditions.checkNotNull(this.outer.dynamiteService).setCurrentScreen(ObjectWrapper.wrap(this.activity), this.name, this.className, this.createdAt);
    }

    /**
     * The task holds a strong reference to the activity until it runs.
     */
    SetCurrentScreenTask(MeasurementManager measurementManager, Activity activity, String name, String className) {
        super(measurementManager, true);
        this.outer = measurementManager;
        this.activity = activity;
        this.name = name;
        this.className = className;
    }
}
