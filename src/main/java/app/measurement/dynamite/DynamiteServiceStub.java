/*
 * Turns a service binder into a DynamiteService, and serves as the base for a local implementation
 * registered under the same descriptor.
 */
package app.measurement.dynamite;

import android.os.IBinder;
import android.os.IInterface;

public abstract class DynamiteServiceStub extends DynamiteBinderStub implements DynamiteService {
    public static DynamiteService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
        // queryLocalInterface returns the object attached in this process; any other binder gets a
        // new DynamiteServiceProxy. A null binder yields null.
        return (queryLocalInterface instanceof DynamiteService) ? (DynamiteService) queryLocalInterface : new DynamiteServiceProxy(iBinder);
    }

    protected DynamiteServiceStub() {
        super("com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
    }
}
