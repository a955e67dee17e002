package app.measurement.dynamite;

import android.app.Activity;
import android.os.RemoteException;

import app.signin.Preconditions;

import wrapper.ObjectWrapper;

/**
 * Task queued when an activity pauses; execute forwards onActivityStopped to the service with the
 * activity wrapped.
 */
final class OnActivityPausedTask extends ServiceTask {
    final Activity activity;
    final ActivityLifecycleForwarder outer;

    @Override // app.measurement.dynamite.ServiceTask
    final void execute() throws RemoteException {
        ((DynamiteService) Preconditions.checkNotNull(this.outer.service.dynamiteService)).onActivityStopped(ObjectWrapper.wrap(this.activity), this.createdAtNanos);
    }

    OnActivityPausedTask(ActivityLifecycleForwarder activityLifecycleForwarder, Activity activity) {
        super(activityLifecycleForwarder.service, true);
        this.outer = activityLifecycleForwarder;
        this.activity = activity;
    }
}
