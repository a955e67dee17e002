/*
 * Relays every Application activity lifecycle callback to a MeasurementManager. Each callback is
 * wrapped in a task object and submitted to the manager. Each task keeps a reference back to this
 * forwarder and reaches the service through its manager field. Only the save-state callback waits
 * for an answer: it hands a BundleFuture to its task and merges whatever the service fills in.
 */
package app.measurement.dynamite;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

final class ActivityLifecycleForwarder implements Application.ActivityLifecycleCallbacks {
    /**
     * Shared with every task created here; their execute methods read the manager's
     * dynamiteService through this field.
     */
    final MeasurementManager manager;

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // The future goes into the task so the service side can fill it while this thread blocks
        // on it below.
        BundleFuture bundleFuture = new BundleFuture();
        this.manager.submitTask(new OnActivitySaveInstanceStateTask(this, activity, bundleFuture));
        // Waits briefly for the service to supply state to save.
        Bundle awaitBundle = bundleFuture.awaitBundle(50L);
        // awaitBundle yields null after the 50 ms timeout or on interrupt, and then the outgoing
        // bundle keeps only what the framework put in it. Otherwise every key from the service's
        // bundle is copied in, overwriting equal keys.
        if (awaitBundle != null) {
            bundle.putAll(awaitBundle);
        }
    }

    ActivityLifecycleForwarder(MeasurementManager measurementManager) {
        this.manager = measurementManager;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        this.manager.submitTask(new OnActivityCreatedTask(this, bundle, activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        this.manager.submitTask(new OnActivityDestroyedTask(this, activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        this.manager.submitTask(new OnActivityPausedTask(this, activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        this.manager.submitTask(new OnActivityResumedTask(this, activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        this.manager.submitTask(new OnActivityStartedTask(this, activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        this.manager.submitTask(new OnActivityStoppedTask(this, activity));
    }
}
