/*
 * Methods of the remote measurement service, one per transaction. Calls that take a BundleReceiver
 * return nothing directly; the service answers later by calling the receiver's onResult. Most
 * calls also take a createdAt value, and in the tasks shown that value is captured when the task
 * is built, not when it runs, so a queued call keeps its original time.
 */
package app.measurement.dynamite;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface DynamiteService extends IInterface {
    /**
     * The name goes before the class name; both trail the activity wrapper.
     */
    void setCurrentScreen(IObjectWrapper activity, String name, String className, long createdAt) throws RemoteException;

    /**
     * realtime and fromBackground travel as two separate booleans after the parameters Bundle, so
     * their order must match the reading side.
     */
    void logEvent(String name, String origin, Bundle parameters, boolean realtime, boolean fromBackground, long createdAt) throws RemoteException;

    /**
     * config travels as a SafeParcelable, while the context wrapper is sent as a binder.
     */
    void initialize(IObjectWrapper context, InitializationParams config, long createdAt) throws RemoteException;

    void setConsent(Bundle bundle, long createdAt) throws RemoteException;

    void onActivityStopped(IObjectWrapper activity, long createdAt) throws RemoteException;

    void onActivityCreated(IObjectWrapper activity, Bundle bundle, long createdAt) throws RemoteException;

    /**
     * The maximum comes back through getter as a Bundle, not as a return value.
     */
    void getMaxUserProperties(String origin, BundleReceiver getter) throws RemoteException;

    void logHealthData(int type, String message, IObjectWrapper wrapper0, IObjectWrapper wrapper1, IObjectWrapper wrapper2) throws RemoteException;

    void setDefaultEventParameters(Bundle parameters, long createdAt) throws RemoteException;

    void onActivityStarted(IObjectWrapper activity, long createdAt) throws RemoteException;

    void setUserProperty(String name, String origin, IObjectWrapper value, boolean persistent, long createdAt) throws RemoteException;

    void getAppInstanceId(BundleReceiver getter) throws RemoteException;

    void onActivitySaveInstanceState(IObjectWrapper activity, BundleReceiver getter, long createdAt) throws RemoteException;

    void getUserProperties(String name, String origin, boolean includeInternal, BundleReceiver getter) throws RemoteException;

    void onActivityPaused(IObjectWrapper activity, long createdAt) throws RemoteException;

    void setMinimumSessionDuration(String name, long millis) throws RemoteException;

    void setConditionalUserProperty(String name, String origin, Bundle bundle) throws RemoteException;

    void onActivityDestroyed(IObjectWrapper activity, long createdAt) throws RemoteException;

    void getCurrentScreenName(BundleReceiver getter) throws RemoteException;

    void getCachedAppInstanceId(BundleReceiver getter) throws RemoteException;

    /**
     * Takes both an input Bundle and a receiver; the session id arrives later through getter.
     */
    void getSessionId(Bundle bundle, BundleReceiver getter, long createdAt) throws RemoteException;

    void getGmpAppId(BundleReceiver getter) throws RemoteException;

    void onActivityResumed(IObjectWrapper activity, long createdAt) throws RemoteException;

    void generateEventId(BundleReceiver getter) throws RemoteException;

    void setSessionTimeoutDuration(String name, long millis) throws RemoteException;

    void getConditionalUserProperties(String name, String origin, BundleReceiver getter) throws RemoteException;
}
