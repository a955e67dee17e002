package app.measurement.dynamite;

import android.app.Activity;
import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Forwards onActivityStarted with the wrapped activity.
 */
final class OnActivityStartedTask extends ServiceTask {
    final Activity activity;
    final ActivityLifecycleForwarder handler;

    @Override
    final void execute() throws RemoteException {
        ((DynamiteService) Preconditions.checkNotNull(this.handler.service.dynamiteService)).onActivityStarted(ObjectWrapper.wrap(this.activity), this.createdAtNanos);
    }

    OnActivityStartedTask(ActivityLifecycleForwarder handler, Activity activity) {
        super(handler.service, true);
        this.handler = handler;
        this.activity = activity;
    }
}
