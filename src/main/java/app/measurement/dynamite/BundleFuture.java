/*
 * One-shot handoff of a Bundle from a remote callback to a blocked caller. onResult stores the
 * bundle, sets the loaded flag and wakes a waiter. awaitBundle skips the wait if the result is
 * already there and otherwise waits up to the timeout. Both sides lock bundleRef, so the result
 * may arrive before or after the wait starts. castValue and awaitString extract a typed value from
 * the result.
 */
package app.measurement.dynamite;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleFuture extends BundleReceiverStub {
    private final AtomicReference<Bundle> bundleRef = new AtomicReference<>();
    /**
     * Guarded by bundleRef's monitor; lets awaitBundle return at once when onResult ran first.
     */
    private boolean loaded;

    // The result value is stored under the "r" key.
    public static final <T> T castValue(Bundle bundle, Class<T> cls) {
        Object obj = null;
        // A null bundle, such as after a timed-out wait, or a missing key both give null.
        if (bundle != null) {
            Object obj2 = bundle.get("r");
            if (obj2 != null) {
                try {
                    obj = cls.cast(obj2);
                } catch (ClassCastException e) {
                    // Logs the expected and received type names, then rethrows so the mismatch
                    // still reaches the caller.
                    Log.w("AM", String.format("Unexpected object type. Expected, Received: %s, %s", cls.getCanonicalName(), obj2.getClass().getCanonicalName()), e);
                    throw e;
                }
            }
        }
        return (T) obj;
    }

    public final Bundle awaitBundle(long timeoutMillis) {
        synchronized (this.bundleRef) {
            if (!this.loaded) {
                try {
                    // A single wait with no loop: on timeout or wakeup the stored value is
                    // returned, which is null if onResult has not run. A timeout of 0 makes
                    // Object.wait wait with no limit.
                    this.bundleRef.wait(timeoutMillis);
                } catch (InterruptedException e) {
                    return null;
                }
            }
            return this.bundleRef.get();
        }
    }

    @Override // app.measurement.dynamite.BundleReceiverStub
    public final void onResult(Bundle bundle) {
        synchronized (this.bundleRef) {
            try {
                this.bundleRef.set(bundle);
                this.loaded = true;
            } finally {
                // notify sits in finally so the waiter is woken even if storing throws; it wakes
                // one waiting thread only.
                this.bundleRef.notify();
            }
        }
    }

    public final String awaitString(long timeoutMillis) {
        return castValue(awaitBundle(timeoutMillis), String.class);
    }
}
