/*
 * Built by ActivityLifecycleForwarder and queued on its manager's executor, so it runs after the
 * tasks queued before it. The service receives the activity wrapped in an ObjectWrapper, together
 * with the task's createdAtNanos.
 */
package app.measurement.dynamite;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Forwards onActivityCreated, passing on only the screen-service entry of the saved bundle.
 */
final class OnActivityCreatedTask extends ServiceTask {
    final Activity activity;
    final Bundle extras;
    final ActivityLifecycleForwarder outer;

    @Override
    final void execute() throws RemoteException {
        Bundle bundle;

        // A null saved state stays null. A non-null one always becomes a fresh bundle, which is
        // empty when the key is missing or holds something other than a Bundle, so the service
        // sees no other saved entries.
        if (this.extras != null) {
            bundle = new Bundle();
            if (this.extras.containsKey("com.google.app_measurement.screen_service")) {
                Object obj = this.extras.get("com.google.app_measurement.screen_service");
                if (obj instanceof Bundle) {
                    bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) obj);
                }
            }
        } else {
            bundle = null;
        }
        // checkNotNull throws when no service has been set, so the call fails instead of being
        // skipped.
        Preconditions.checkNotNull(this.outer.manager.dynamiteService).onActivityCreated(ObjectWrapper.wrap(this.activity), bundle, this.createdAtNanos);
    }

    OnActivityCreatedTask(ActivityLifecycleForwarder activityLifecycleForwarder, Bundle bundle, Activity activity) {
        super(activityLifecycleForwarder.manager, true);
        this.outer = activityLifecycleForwarder;
        this.extras = bundle;
        this.activity = activity;
    }
}
