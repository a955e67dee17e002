/*
 * Forwards a save-instance-state event for one activity, reaching the service through the
 * forwarder's manager, which is also the manager handed to ServiceTask. The activity crosses
 * wrapped in ObjectWrapper, and callback receives whatever state the service returns.
 */
package app.measurement.dynamite;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Task for saving instance state; passes the activity and a BundleFuture to
 * onActivitySaveInstanceState so the service can return state.
 */
final class OnActivitySaveInstanceStateTask extends ServiceTask {
    final BundleFuture callback;
    final Activity activity;
    final ActivityLifecycleForwarder outer;

    @Override // app.measurement.dynamite.ServiceTask
    final void execute() throws RemoteException {
        // The timestamp sent is createdAtNanos, the clock's nanoTime taken at construction. There
        // is no onSkipped override, so on shutdown or error callback is not called here.
        Preconditions.checkNotNull(this.outer.manager.dynamiteService).onActivitySaveInstanceState(ObjectWrapper.wrap(this.activity), this.callback, this.createdAtNanos);
    }

    OnActivitySaveInstanceStateTask(ActivityLifecycleForwarder activityLifecycleForwarder, Activity activity, BundleFuture bundleFuture) {
        super(activityLifecycleForwarder.manager, true);
        this.outer = activityLifecycleForwarder;
        this.activity = activity;
        this.callback = bundleFuture;
    }
}
