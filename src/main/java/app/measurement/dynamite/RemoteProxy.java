/*
 * Base for Binder client proxies. A subclass gets a parcel from createRequestParcel, writes its
 * arguments into it and passes it to transact. transact makes a synchronous call and recycles both
 * parcels.
 */
package app.measurement.dynamite;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    protected final Parcel createRequestParcel() {
        Parcel data = Parcel.obtain();
        // The interface token lets the receiving Binder check the descriptor before it reads any
        // arguments.
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    protected final void transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply.
            reply.readException();
        } finally {
            // The request parcel is recycled here, so callers must not use it after transact
            // returns or throws.
            data.recycle();
            reply.recycle();
        }
    }

    protected RemoteProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }
}
