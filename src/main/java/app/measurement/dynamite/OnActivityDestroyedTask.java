package app.measurement.dynamite;

import android.app.Activity;
import android.os.RemoteException;

import app.signin.Preconditions;

import wrapper.ObjectWrapper;

/**
 * Task queued when an activity is destroyed; execute forwards onActivityPaused to the service with
 * the activity wrapped.
 */
final class OnActivityDestroyedTask extends ServiceTask {
    final Activity activity;
    final ActivityLifecycleForwarder outer;

    @Override // app.measurement.dynamite.ServiceTask
    final void execute() throws RemoteException {
        ((DynamiteService) Preconditions.checkNotNull(this.outer.service.dynamiteService)).onActivityPaused(ObjectWrapper.wrap(this.activity), this.createdAtNanos);
    }

    OnActivityDestroyedTask(ActivityLifecycleForwarder activityLifecycleForwarder, Activity activity) {
        super(activityLifecycleForwarder.service, true);
        this.outer = activityLifecycleForwarder;
        this.activity = activity;
    }
}
