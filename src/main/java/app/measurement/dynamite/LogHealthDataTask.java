/*
 * Sends one health entry to the service when run: the message, plus value wrapped as the first
 * object and null wrapped for the other two. The constructor passes false for logErrors, and there
 * is no onSkipped override, so a skipped or failed run sends nothing more.
 */
package app.measurement.dynamite;

import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

final class LogHealthDataTask extends ServiceTask {
    final Object value;
    final MeasurementManager manager;
    final String message;

    @Override
    final void execute() throws RemoteException {
        Preconditions.checkNotNull(this.manager.dynamiteService).logHealthData(5, this.message, ObjectWrapper.wrap(this.value), ObjectWrapper.wrap(null), ObjectWrapper.wrap(null));
    }

    LogHealthDataTask(MeasurementManager measurement, boolean flag, int level, String message, Object value, Object value2, Object value3) {
        super(measurement, false);
        this.manager = measurement;
        this.message = message;
        this.value = value;
    }
}
