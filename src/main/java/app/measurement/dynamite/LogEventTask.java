/*
 * Task that sends one event to the dynamite service: its name, origin, parameter bundle and its
 * realtime and background flags.
 */
package app.measurement.dynamite;

import android.os.Bundle;
import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;

final class LogEventTask extends ServiceTask {
    final boolean fromBackground;
    final String name;
    final String origin;
    final Bundle bundle;
    final boolean realtime;
    final Long timestamp;
    final MeasurementManager manager;

    @Override
    final void execute() throws RemoteException {
        long currentTimeMillis;
        // A null timestamp falls back to createdAt, the time the task was built. For example,
        // timestamp null with createdAt 1000 sends 1000, while timestamp 500 sends 500 whatever
        // the creation time.
        if (this.timestamp == null) {
            currentTimeMillis = this.createdAt;
        } else {
            currentTimeMillis = this.timestamp.longValue();
        }
        // checkNotNull throws if no service is connected when the task runs.
        Preconditions.checkNotNull(this.manager.dynamiteService).logEvent(this.name, this.origin, this.bundle, this.realtime, this.fromBackground, currentTimeMillis);
    }

    LogEventTask(MeasurementManager measurement, Long timestamp, String name, String origin, Bundle bundle, boolean realtime, boolean fromBackground) {
        super(measurement, true);
        this.manager = measurement;
        this.timestamp = timestamp;
        this.name = name;
        this.origin = origin;
        this.bundle = bundle;
        this.realtime = realtime;
        this.fromBackground = fromBackground;
    }
}
