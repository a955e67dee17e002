/*
 * Task that sets one user property on the dynamite service: name, origin, value and a persistence
 * flag.
 */
package app.measurement.dynamite;

import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

final class SetUserPropertyTask extends ServiceTask {
    final MeasurementManager manager;
    final String name;
    final String origin;
    final boolean persistent;
    final Object value;

    @Override
    final void execute() throws RemoteException {
        // The value is typed Object and wrapped with ObjectWrapper, so any value type can be
        // passed. createdAt goes along as the timestamp.
        Preconditions.checkNotNull(this.manager.dynamiteService).setUserProperty(this.name, this.origin, ObjectWrapper.wrap(this.value), this.persistent, this.createdAt);
    }

    SetUserPropertyTask(MeasurementManager measurement, String name, String origin, Object value, boolean persistent) {
        super(measurement, true);
        this.manager = measurement;
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.persistent = persistent;
    }
}
