/*
 * Base for deferred service calls: timestamps are fixed at construction, and run either executes
 * the call or falls back to onSkipped. Subclasses implement execute and may override onSkipped to
 * answer waiting callbacks.
 */
package app.measurement.dynamite;

import android.os.RemoteException;

abstract class ServiceTask implements Runnable {
    final long createdAt;
    final long createdAtNanos;
    final boolean logErrors;
    final MeasurementManager measurement;

    ServiceTask(MeasurementManager measurement, boolean logErrors) {
        this.measurement = measurement;
        this.createdAt = measurement.clock.currentTimeMillis();
        this.createdAtNanos = measurement.clock.nanoTime();
        this.logErrors = logErrors;
    }

    @Override
    public final void run() {
        // shutdown is read once per run, and when it is set, execute is not attempted. Any
        // exception from execute is logged with logErrors and then handled like a skip.
        if (!this.measurement.shutdown) {
            try {
                execute();
            } catch (Exception e) {
                this.measurement.logException(e, false, this.logErrors);
                onSkipped();
            }
        } else {
            onSkipped();
        }
    }

    abstract void execute() throws RemoteException;

    protected void onSkipped() {
    }
}
