/*
 * Client side of the measurement service. Each method fills a request parcel with its arguments in
 * a fixed order and sends it under a fixed transaction code. That code and that write order
 * together form the contract with the remote stub, so reordering writes or changing a code makes
 * the remote side read the wrong fields or run the wrong method. Callbacks and wrapped objects go
 * as strong binders so the remote process can call back into this one, while Bundles and
 * InitializationParams go as parcelables.
 */
package app.measurement.dynamite;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class DynamiteServiceProxy extends RemoteProxy implements DynamiteService {
    /**
     * Package-private: instances come from DynamiteServiceStub.asInterface, which looks up the
     * same descriptor string.
     */
    DynamiteServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
    }

    /**
     * Example: logEvent writes name, origin, the parameters Bundle, realtime, fromBackground and
     * createdAt in that order, then sends code 2.
     */
    @Override
    public final void logEvent(String name, String origin, Bundle parameters, boolean realtime, boolean fromBackground, long createdAt) throws RemoteException {
        Parcel data = createRequestParcel();
        data.writeString(name);
        data.writeString(origin);
        ParcelUtil.writeParcelable(data, parameters);
        ParcelUtil.writeBoolean(data, realtime);
        ParcelUtil.writeBoolean(data, fromBackground);
        data.writeLong(createdAt);
        transact(2, data);
    }

    /**
     * Code 6; the answer comes only through getter, which is written as a binder so the service
     * can call it.
     */
    @Override
    public final void getMaxUserProperties(String origin, BundleReceiver getter) throws RemoteException {
        Parcel data = createRequestParcel();
        data.writeString(origin);
        ParcelUtil.writeStrongInterface(data, getter);
        transact(6, data);
    }

    /**
     * Code 8; the Bundle goes before the timestamp.
     */
    @Override
    public final void setDefaultEventParameters(Bundle parameters, long createdAt) throws RemoteException {
        Parcel data = createRequestParcel();
        ParcelUtil.writeParcelable(data, parameters);
        data.writeLong(createdAt);
        transact(8, data);
    }

    /**
     * Code 9 carries no receiver and no timestamp, unlike getConditionalUserProperties, which uses
     * code 10 with a receiver in place of the Bundle.
     */
    @Override
    public final void setConditionalUserProperty(String name, String origin, Bundle bundle) throws RemoteException {
        Parcel data = createRequestParcel();
        data.writeString(name);
        data.writeString(origin);
        ParcelUtil.writeParcelable(data, bundle);
        transact(9, data);
    }

    @Override
    public final void getConditionalUserProperties(String name, String origin, BundleReceiver getter) throws RemoteException {
        Parcel data = createRequestParcel();
        data.writeString(name);
        data.writeString(origin);
        ParcelUtil.writeStrongInterface(data, getter);
        transact(10, data);
    }

    /**
     * Code 5; includeInternal sits between origin and the receiver binder.
     */
    @Override
    public final void getUserProperties(String name, String origin, boolean includeInternal, BundleReceiver getter) throws RemoteException {
        Parcel data = createRequestParcel();
        data.writeString(name);
        data.writeString(origin);
        ParcelUtil.writeBoolean(data, includeInternal);
        ParcelUtil.writeStrongInterface(data, getter);
        transact(5, data);
    }

    /**
     * Codes 16 and 17 both carry only a receiver binder, so getAppInstanceId and
     * getCachedAppInstanceId differ on the wire only by code.
     */
    @Override
    public final void getAppInstanceId(BundleReceiver getter) throws RemoteException {
        Parcel data = createRequestParcel();
        ParcelUtil.writeStrongInterface(data, getter);
        transact(16, data);
    }

    /**
     * Code 1; the context wrapper is written as a binder, then config as a parcelable, then
     * createdAt.
     */
    @Override
    public final void initialize(IObjectWrapper context, InitializationParams config, long createdAt) throws RemoteException {
        Parcel data = createRequestParcel();
        ParcelUtil.writeStrongInterface(data, context);
        ParcelUtil.writeParcelable(data, config);
        data.writeLong(createdAt);
        transact(1, data);
    }

    @Override
    public final void getCachedAppInstanceId(BundleReceiver getter) throws RemoteException {
        Parcel data = createRequestParcel();
        ParcelUtil.writeStrongInterface(data, getter);
        transact(17, data);
    }

    /**
     * Code 33; the three wrappers are written in argument order, each as a binder.
     */
    @Override
    public final void logHealthData(int type, String message, IObjectWrapper wrapper0, IObjectWrapper wrapper1, IObjectWrapper wrapper2) throws RemoteException {
        Parcel data = createRequestParcel();
        data.writeInt(5);
        data.writeString(message);
        ParcelUtil.writeStrongInterface(data, wrapper0);
        ParcelUtil.writeStrongInterface(data, wrapper1);
        ParcelUtil.writeStrongInterface(data, wrapper2);
        transact(33, data);
    }

    /**
     * The lifecycle calls share one layout, an activity binder followed by createdAt, and differ
     * only by code: started 25, resumed 26, paused 28, stopped 29, destroyed 30.
     */
    @Override
    public final void onActivityDestroyed(IObjectWrapper activity, long createdAt) throws RemoteException {
        Parcel data = createRequestParcel();
        ParcelUtil.writeStrongInterface(data, activity);
        data.writeLong(createdAt);
        transact(30, data);
    }

    @Override
    public final void onActivityStarted(IObjectWrapper activity, long createdAt) throws RemoteException {
        Parcel data = createRequestParcel();
        ParcelUtil.writeStrongInterface(data, activity);
        data.writeLong(createdAt);
        transact(25, data);
    }

    @Override
    public final void onActivityStopped(IObjectWrapper activity, long createdAt) throws RemoteException {
        Parcel data = createRequestParcel();
        ParcelUtil.writeStrongInterface(data, activity);
        data.writeLong(createdAt);
        transact(29, data);
    }

    @Override
    public final void onActivityResumed(IObjectWrapper activity, long createdAt) throws RemoteException {
        Parcel data = createRequestParcel();
        ParcelUtil.writeStrongInterface(data, activity);
        data.writeLong(createdAt);
        transact(26, data);
    }

    @Override
    public final void onActivityPaused(IObjectWrapper activity, long createdAt) throws RemoteException {
        Parcel data = createRequestParcel();
        ParcelUtil.writeStrongInterface(data, activity);
        data.writeLong(createdAt);
        transact(28, data);
    }

    @Override
    public final void onActivityCreated(IObjectWrapper activity, Bundle bundle, long createdAt) throws RemoteException {
        Parcel data = createRequestParcel();
        ParcelUtil.writeStrongInterface(data, activity);
        // The bundle sits between the activity and the timestamp; code 27 is
        // onActivityCreated.
        ParcelUtil.writeParcelable(data, bundle);
        data.writeLong(createdAt);
        transact(27, data);
    }

    /**
     * Codes 19, 21 and 22 (screen name, GMP app id, event id) send only a receiver binder, so the
     * code alone picks which value comes back.
     */
    @Override
    public final void getCurrentScreenName(BundleReceiver getter) throws RemoteException {
        Parcel data = createRequestParcel();
        ParcelUtil.writeStrongInterface(data, getter);
        transact(19, data);
    }

    @Override
    public final void generateEventId(BundleReceiver getter) throws RemoteException {
        Parcel data = createRequestParcel();
        ParcelUtil.writeStrongInterface(data, getter);
        transact(22, data);
    }

    @Override
    public final void getGmpAppId(BundleReceiver getter) throws RemoteException {
        Parcel data = createRequestParcel();
        ParcelUtil.writeStrongInterface(data, getter);
        transact(21, data);
    }

    @Override
    public final void setMinimumSessionDuration(String name, long millis) throws RemoteException {
        Parcel data = createRequestParcel();
        data.writeString(name);
        data.writeLong(millis);
        // Codes 23 and 24 carry an identical layout (name, then millis), so swapping them
        // would go unnoticed at compile time.
        transact(23, data);
    }

    @Override
    public final void setSessionTimeoutDuration(String name, long millis) throws RemoteException {
        Parcel data = createRequestParcel();
        data.writeString(name);
        data.writeLong(millis);
        transact(24, data);
    }

    /**
     * Code 4; value goes as a binder wrapper rather than being serialized, followed by persistent
     * and createdAt.
     */
    @Override
    public final void setUserProperty(String name, String origin, IObjectWrapper value, boolean persistent, long createdAt) throws RemoteException {
        Parcel data = createRequestParcel();
        data.writeString(name);
        data.writeString(origin);
        ParcelUtil.writeStrongInterface(data, value);
        ParcelUtil.writeBoolean(data, persistent);
        data.writeLong(createdAt);
        transact(4, data);
    }

    /**
     * Code 15; createdAt is written last, after both strings.
     */
    @Override
    public final void setCurrentScreen(IObjectWrapper activity, String name, String className, long createdAt) throws RemoteException {
        Parcel data = createRequestParcel();
        ParcelUtil.writeStrongInterface(data, activity);
        data.writeString(name);
        data.writeString(className);
        data.writeLong(createdAt);
        transact(15, data);
    }

    @Override
    public final void onActivitySaveInstanceState(IObjectWrapper activity, BundleReceiver getter, long createdAt) throws RemoteException {
        Parcel data = createRequestParcel();
        ParcelUtil.writeStrongInterface(data, activity);
        // The receiver is written second, after the activity binder; code 31 is
        // onActivitySaveInstanceState.
        ParcelUtil.writeStrongInterface(data, getter);
        data.writeLong(createdAt);
        transact(31, data);
    }

    /**
     * Code 44; the consent Bundle, then createdAt.
     */
    @Override
    public final void setConsent(Bundle bundle, long createdAt) throws RemoteException {
        Parcel data = createRequestParcel();
        ParcelUtil.writeParcelable(data, bundle);
        data.writeLong(createdAt);
        transact(44, data);
    }

    /**
     * Code 32; the input Bundle comes first, then the receiver binder, then createdAt.
     */
    @Override
    public final void getSessionId(Bundle bundle, BundleReceiver getter, long createdAt) throws RemoteException {
        Parcel data = createRequestParcel();
        ParcelUtil.writeParcelable(data, bundle);
        ParcelUtil.writeStrongInterface(data, getter);
        data.writeLong(createdAt);
        transact(32, data);
    }
}
