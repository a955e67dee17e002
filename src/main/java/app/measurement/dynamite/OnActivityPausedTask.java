/*
 * Delivers one pause callback from ActivityLifecycleForwarder to the dynamite service. The service
 * is reached through the forwarder's manager, and the call is stamped with the task's
 * createdAtNanos rather than the time it executes.
 */
package app.measurement.dynamite;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Task queued when an activity pauses; execute forwards onActivityPaused to the service with the
 * activity wrapped.
 */
final class OnActivityPausedTask extends ServiceTask {
    final Activity activity;
    final ActivityLifecycleForwarder outer;

    @Override // app.measurement.dynamite.ServiceTask
    final void execute() throws RemoteException {
        // checkNotNull throws when the manager has no service yet, so the pause is not delivered.
        Preconditions.checkNotNull(this.outer.manager.dynamiteService).onActivityPaused(ObjectWrapper.wrap(this.activity), this.createdAtNanos);
    }

    OnActivityPausedTask(ActivityLifecycleForwarder activityLifecycleForwarder, Activity activity) {
        // Binds the task to the same manager whose dynamiteService execute later reads.
        super(activityLifecycleForwarder.manager, true);
        this.outer = activityLifecycleForwarder;
        this.activity = activity;
    }
}
