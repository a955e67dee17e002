/*
 * Forwards an activity-started event with the activity wrapped in ObjectWrapper and the nanoTime
 * captured at construction. It has no onSkipped, so after shutdown or a failure the event is
 * dropped; failures are logged, since it passes true.
 */
package app.measurement.dynamite;

import android.app.Activity;
import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

final class OnActivityStartedTask extends ServiceTask {
    final Activity activity;
    final ActivityLifecycleForwarder outer;

    @Override
    final void execute() throws RemoteException {
        Preconditions.checkNotNull(this.outer.manager.dynamiteService).onActivityStarted(ObjectWrapper.wrap(this.activity), this.createdAtNanos);
    }

    OnActivityStartedTask(ActivityLifecycleForwarder activityLifecycleForwarder, Activity activity) {
        super(activityLifecycleForwarder.manager, true);
        this.outer = activityLifecycleForwarder;
        this.activity = activity;
    }
}
