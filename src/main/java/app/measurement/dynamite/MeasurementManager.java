/*
 * Each public call builds a ServiceTask that holds its arguments and queues it. Setters return at
 * once, while getters hand the task a BundleFuture and block for its answer. Tasks reach the
 * service through the volatile dynamiteService field. logException marks the manager shut down
 * when startup fails and can queue a health report. The constructor also registers an
 * ActivityLifecycleForwarder, so activity callbacks join the same queue as tasks.
 */
package app.measurement.dynamite;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.dynamite.DynamiteModule;

import java.util.concurrent.ExecutorService;

/**
 * The process's measurement client: queues every call to the measurement service as a task and
 * runs the tasks one at a time, in order, on its own thread. The service is the dynamite module
 * that the first task, InitializeTask, connects to.
 */
public final class MeasurementManager {
    /**
     * connectToDynamite loads the module with this id and instantiates the named class inside it
     * as the DynamiteService.
     */
    static final String MODULE_ID = "com.google.android.gms.measurement.dynamite";
    static final String SERVICE_CLASS = "com.google.android.gms.measurement.dynamite.MeasurementService";
    /** How long a getter waits for its answer, in milliseconds. */
    static final long AWAIT_MILLIS = 5000L;

    /**
     * Guarded by the class lock of getInstance; every read and write goes through that
     * synchronized method.
     */
    private static MeasurementManager instance;

    final Clock clock = DefaultClock.getInstance();
    final String tag = "Measurement";
    /**
     * Set by logException when startup fails; volatile so that a write from the executor thread is
     * seen on other threads.
     */
    volatile boolean shutdown;
    volatile DynamiteService dynamiteService;
    private final ExecutorService executor;

    private MeasurementManager(Context context) {
        // The single-thread executor keeps tasks serial and in submission order. InitializeTask is
        // queued before anything else, so it runs before any task from a later call.
        executor = ExecutorProvider.getFactory().newExecutor(new ScionThreadFactory(this), 1);
        submitTask(new InitializeTask(this, null, null, context, null));
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new ActivityLifecycleForwarder(this));
    }

    /**
     * Synchronized on the class, so concurrent first calls build only one manager; the context of
     * any later call is ignored.
     */
    public static synchronized MeasurementManager getInstance(Context context) {
        if (instance == null) {
            instance = new MeasurementManager(context);
        }
        return instance;
    }

    void submitTask(ServiceTask task) {
        executor.execute(task);
    }

    /**
     * connectToDynamite passes startupFailed true and report false, so a load failure shuts the
     * manager down without queuing a report. A report is queued behind the tasks already waiting.
     */
    void logException(Exception e, boolean startupFailed, boolean report) {
        Log.w(tag, "Measurement call failed", e);
        if (startupFailed) {
            shutdown = true;
        }
        if (report) {
            submitTask(new LogHealthDataTask(this, false, 5, "Error with measurement call", e, null, null));
        }
    }

    /** Accepts an origin and a name for the initialize call only when both are given. */
    static boolean hasOriginAndName(MeasurementManager manager, String origin, String name) {
        return origin != null && name != null;
    }

    DynamiteService connectToDynamite(Context context, boolean preferLocal) {
        try {
            // preferLocal chooses PREFER_HIGHEST_OR_LOCAL_VERSION, and otherwise PREFER_REMOTE is
            // used. A LoadingException is logged as a startup failure and null is returned, so
            // callers get a null service.
            DynamiteModule module = DynamiteModule.load(context, preferLocal ? DynamiteModule.PREFER_HIGHEST_OR_LOCAL_VERSION : DynamiteModule.PREFER_REMOTE, MODULE_ID);
            return DynamiteServiceStub.asInterface(module.instantiate(SERVICE_CLASS));
        } catch (DynamiteModule.LoadingException e) {
            logException(e, true, false);
            return null;
        }
    }

    public void logEvent(String name, String origin, Bundle parameters, Long timestamp, boolean realtime, boolean fromBackground) {
        submitTask(new LogEventTask(this, timestamp, name, origin, parameters, realtime, fromBackground));
    }

    public void setUserProperty(String name, String origin, Object value, boolean persistent) {
        submitTask(new SetUserPropertyTask(this, name, origin, value, persistent));
    }

    public void setDefaultEventParameters(Bundle parameters) {
        submitTask(new SetDefaultEventParametersTask(this, parameters));
    }

    public void setConditionalUserProperty(String name, String origin, Bundle property) {
        submitTask(new SetConditionalUserPropertyTask(this, name, origin, property));
    }

    public void setConsent(Bundle consent) {
        submitTask(new SetConsentTask(this, consent));
    }

    public void setCurrentScreen(Activity activity, String name, String className) {
        submitTask(new SetCurrentScreenTask(this, activity, name, className));
    }

    public void setMinimumSessionDuration(String name) {
        submitTask(new SetMinimumSessionDurationTask(this, name));
    }

    public void setSessionTimeoutDuration(String name) {
        submitTask(new SetSessionTimeoutDurationTask(this, name));
    }

    public Bundle getUserProperties(String name, String origin, boolean includeInternal) {
        // Getter pattern: the task fills the future on the executor thread while this thread waits
        // up to AWAIT_MILLIS (5000 ms). Called from the executor thread itself, it would wait out
        // the full timeout, because the queued task cannot run until the current one returns.
        BundleFuture future = new BundleFuture();
        submitTask(new GetUserPropertiesTask(this, name, origin, includeInternal, future));
        return future.awaitBundle(AWAIT_MILLIS);
    }

    public Bundle getConditionalUserProperties(String name, String origin) {
        BundleFuture future = new BundleFuture();
        submitTask(new GetConditionalUserPropertiesTask(this, name, origin, future));
        return future.awaitBundle(AWAIT_MILLIS);
    }

    public Integer getMaxUserProperties(String origin) {
        BundleFuture future = new BundleFuture();
        submitTask(new GetMaxUserPropertiesTask(this, origin, future));
        // BundleFuture.castValue turns the returned bundle into an Integer, the same way
        // generateEventId and getSessionId get a Long.
        return BundleFuture.castValue(future.awaitBundle(AWAIT_MILLIS), Integer.class);
    }

    public String getAppInstanceId() {
        BundleFuture future = new BundleFuture();
        submitTask(new GetAppInstanceIdTask(this, future));
        // awaitString reads a string answer from the same kind of future, with the same 5000 ms
        // limit.
        return future.awaitString(AWAIT_MILLIS);
    }

    public String getCachedAppInstanceId() {
        BundleFuture future = new BundleFuture();
        submitTask(new GetCachedAppInstanceIdTask(this, future));
        return future.awaitString(AWAIT_MILLIS);
    }

    public String getGmpAppId() {
        BundleFuture future = new BundleFuture();
        submitTask(new GetGmpAppIdTask(this, future));
        return future.awaitString(AWAIT_MILLIS);
    }

    public String getCurrentScreenName() {
        BundleFuture future = new BundleFuture();
        submitTask(new GetCurrentScreenNameTask(this, future));
        return future.awaitString(AWAIT_MILLIS);
    }

    public Long generateEventId() {
        BundleFuture future = new BundleFuture();
        submitTask(new GenerateEventIdTask(this, future));
        return BundleFuture.castValue(future.awaitBundle(AWAIT_MILLIS), Long.class);
    }

    public Long getSessionId(Bundle bundle) {
        BundleFuture future = new BundleFuture();
        submitTask(new GetSessionIdTask(this, bundle, future));
        return BundleFuture.castValue(future.awaitBundle(AWAIT_MILLIS), Long.class);
    }
}
