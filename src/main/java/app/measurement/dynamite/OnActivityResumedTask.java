/*
 * Delivers one resume callback from ActivityLifecycleForwarder to the dynamite service. The
 * service is reached via the forwarder's manager, and the call is stamped with the task's
 * createdAtNanos rather than the time it executes.
 */
package app.measurement.dynamite;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Task queued when an activity resumes; execute forwards onActivityResumed to the service with
 * the activity wrapped.
 */
final class OnActivityResumedTask extends ServiceTask {
    final Activity activity;
    final ActivityLifecycleForwarder outer;

    @Override // app.measurement.dynamite.ServiceTask
    final void execute() throws RemoteException {
        // Throws through checkNotNull if the manager has no service, so the resume is not
        // delivered.
        Preconditions.checkNotNull(this.outer.manager.dynamiteService).onActivityResumed(ObjectWrapper.wrap(this.activity), this.createdAtNanos);
    }

    OnActivityResumedTask(ActivityLifecycleForwarder activityLifecycleForwarder, Activity activity) {
        // The task is bound to the forwarder's manager, the one execute reads dynamiteService
        // from.
        super(activityLifecycleForwarder.manager, true);
        this.outer = activityLifecycleForwarder;
        this.activity = activity;
    }
}
