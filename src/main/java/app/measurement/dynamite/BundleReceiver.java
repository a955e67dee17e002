/*
 * Callback type through which the service hands a single Bundle result back across Binder.
 */
package app.measurement.dynamite;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleReceiver extends IInterface {
    void onResult(Bundle bundle) throws RemoteException;
}
