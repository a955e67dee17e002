/*
 * Answers the measurement service's binder calls in process: each call code reads its arguments
 * from the parcel in the order the caller wrote them. It then either stores them in the public
 * lists and bundles or, for getters, transacts a result bundle back to the receiver binder the
 * call carries. Single values go under key "r", and a null value gives an empty bundle. Event
 * calls start from the default parameters set by call 8 and lay their own parameters over them.
 * Per-activity screen state recorded by call 15 is handed out by call 31 and taken back in by call
 * 27. Codes it does not handle fall through to Binder's default handling.
 */
package com.google.android.gms.measurement.dynamite;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Pair;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import app.measurement.dynamite.InitializationParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the measurement service (not served anywhere), loaded as the local dynamite module
 * com.google.android.gms.measurement.dynamite. A plain binder, as a module from another class
 * loader would be: it reads each call from the parcel that DynamiteServiceProxy writes, keeps what
 * the call carried in memory and answers getters from that state through the caller's
 * IBundleReceiver binder. It sends nothing anywhere.
 */
public class MeasurementService extends Binder {
    private static final String DESCRIPTOR = "com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService";
    private static final String RECEIVER = "com.google.android.gms.measurement.api.internal.IBundleReceiver";
    private static final String SCREEN_KEY = "com.google.app_measurement.screen_service";
    private static final int MAX_USER_PROPERTIES = 25;

    public final List<Pair<String, Bundle>> events = new ArrayList<>();
    public final List<Pair<String, Object>> lifecycle = new ArrayList<>();
    public final List<String> healthMessages = new ArrayList<>();
    public final Bundle userProperties = new Bundle();
    public final Bundle conditionalProperties = new Bundle();
    public final Bundle consent = new Bundle();
    private final Bundle defaultParameters = new Bundle();
    private final Map<Object, Bundle> screens = new HashMap<>();
    private Bundle currentScreen;
    public String appId;
    private String appInstanceId;
    private long sessionId;
    private long lastEventId;
    public long minimumSessionDuration;
    public long sessionTimeoutDuration;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        switch (code) {
            case 1: {
                data.readStrongBinder();
                InitializationParams config = isPresent(data) ? InitializationParams.CREATOR.createFromParcel(data) : null;
                sessionId = data.readLong() / 1000;
                appId = config == null ? null : config.appId;
                break;
            }
            case 2: {
                String name = data.readString();
                data.readString();
                Bundle parameters = new Bundle(defaultParameters);
                Bundle given = readBundle(data);
                if (given != null) parameters.putAll(given);
                events.add(Pair.create(name, parameters));
                break;
            }
            case 4: {
                String name = data.readString();
                data.readString();
                Object value = unwrap(data.readStrongBinder());
                if (value == null) {
                    userProperties.remove(name);
                } else if (userProperties.containsKey(name) || userProperties.size() < MAX_USER_PROPERTIES) {
                    putValue(userProperties, name, value);
                }
                break;
            }
            case 5:
                data.readString();
                data.readString();
                data.readInt();
                answer(data.readStrongBinder(), new Bundle(userProperties));
                break;
            case 6:
                data.readString();
                answer(data.readStrongBinder(), result(MAX_USER_PROPERTIES));
                break;
            case 8: {
                Bundle given = readBundle(data);
                defaultParameters.clear();
                if (given != null) defaultParameters.putAll(given);
                break;
            }
            case 9: {
                String name = data.readString();
                String origin = data.readString();
                Bundle property = readBundle(data);
                if (property == null) property = new Bundle();
                property.putString("origin", origin);
                conditionalProperties.putBundle(name, property);
                break;
            }
            case 10:
                data.readString();
                data.readString();
                answer(data.readStrongBinder(), new Bundle(conditionalProperties));
                break;
            case 15: {
                Object activity = unwrap(data.readStrongBinder());
                Bundle screen = new Bundle();
                screen.putString("name", data.readString());
                screen.putString("class", data.readString());
                screen.putLong("id", ++lastEventId);
                screens.put(activity, screen);
                currentScreen = screen;
                break;
            }
            case 16:
                if (appInstanceId == null) appInstanceId = UUID.randomUUID().toString();
                answer(data.readStrongBinder(), result(appInstanceId));
                break;
            case 17:
                answer(data.readStrongBinder(), result(appInstanceId));
                break;
            case 19:
                answer(data.readStrongBinder(), result(currentScreen == null ? null : currentScreen.getString("name")));
                break;
            case 21:
                answer(data.readStrongBinder(), result(appId));
                break;
            case 22:
                answer(data.readStrongBinder(), result(++lastEventId));
                break;
            case 23:
                data.readString();
                minimumSessionDuration = data.readLong();
                break;
            case 24:
                data.readString();
                sessionTimeoutDuration = data.readLong();
                break;
            case 25:
            case 26:
            case 28:
            case 29:
            case 30:
                lifecycle.add(Pair.create(LIFECYCLE[code - 25], unwrap(data.readStrongBinder())));
                break;
            case 27: {
                // sent when an activity is created, with the state it saved before, if any
                Object activity = unwrap(data.readStrongBinder());
                Bundle saved = readBundle(data);
                if (saved != null && saved.getBundle(SCREEN_KEY) != null) {
                    screens.put(activity, saved.getBundle(SCREEN_KEY));
                }
                lifecycle.add(Pair.create("created", activity));
                break;
            }
            case 31: {
                // sent when an activity saves its state: answers the screen state to keep
                Object activity = unwrap(data.readStrongBinder());
                Bundle state = new Bundle();
                if (screens.containsKey(activity)) state.putBundle(SCREEN_KEY, screens.get(activity));
                lifecycle.add(Pair.create("saved", activity));
                answer(data.readStrongBinder(), state);
                break;
            }
            case 32:
                readBundle(data);
                answer(data.readStrongBinder(), result(sessionId));
                break;
            case 33:
                data.readInt();
                healthMessages.add(data.readString() + ": " + unwrap(data.readStrongBinder()));
                break;
            case 44: {
                Bundle given = readBundle(data);
                if (given != null) consent.putAll(given);
                break;
            }
            default:
                return super.onTransact(code, data, reply, flags);
        }
        reply.writeNoException();
        return true;
    }

    private static final String[] LIFECYCLE = {"started", "resumed", "", "paused", "stopped", "destroyed"};

    private static boolean isPresent(Parcel data) {
        return data.readInt() != 0;
    }

    private static Bundle readBundle(Parcel data) {
        return isPresent(data) ? Bundle.CREATOR.createFromParcel(data) : null;
    }

    private static Object unwrap(IBinder binder) {
        return binder == null ? null : ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(binder));
    }

    private static void putValue(Bundle bundle, String key, Object value) {
        if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else {
            bundle.putString(key, String.valueOf(value));
        }
    }

    private static Bundle result(Object value) {
        Bundle bundle = new Bundle();
        if (value instanceof String) bundle.putString("r", (String) value);
        if (value instanceof Long) bundle.putLong("r", (Long) value);
        if (value instanceof Integer) bundle.putInt("r", (Integer) value);
        return bundle;
    }

    private static void answer(IBinder receiver, Bundle result) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(RECEIVER);
            data.writeInt(1);
            result.writeToParcel(data, 0);
            receiver.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
