/*
 * Receiving end of the result callback: it decodes an incoming transaction and passes the Bundle
 * to onResult, which subclasses implement.
 */
package app.measurement.dynamite;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BundleReceiverStub extends DynamiteBinderStub implements BundleReceiver {
    public BundleReceiverStub() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    @Override
    protected final boolean handleTransaction(int opcode, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only code 1 is handled; any other code returns false, so Binder treats it as not
        // understood.
        switch (opcode) {
            case 1:
                onResult(ParcelUtil.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
