/*
 * Delivers one stop callback from ActivityLifecycleForwarder to the dynamite service. The service
 * is reached through the forwarder's manager, and the call carries the task's createdAtNanos
 * rather than the time it executes.
 */
package app.measurement.dynamite;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Task queued when an activity stops; execute forwards onActivityStopped to the service with the
 * activity wrapped.
 */
final class OnActivityStoppedTask extends ServiceTask {
    final Activity activity;
    final ActivityLifecycleForwarder outer;

    @Override // app.measurement.dynamite.ServiceTask
    final void execute() throws RemoteException {
        // checkNotNull throws when no service is connected, so the stop is not delivered.
        Preconditions.checkNotNull(this.outer.manager.dynamiteService).onActivityStopped(ObjectWrapper.wrap(this.activity), this.createdAtNanos);
    }

    OnActivityStoppedTask(ActivityLifecycleForwarder activityLifecycleForwarder, Activity activity) {
        // Binds the task to the same manager whose dynamiteService execute uses.
        super(activityLifecycleForwarder.manager, true);
        this.outer = activityLifecycleForwarder;
        this.activity = activity;
    }
}
