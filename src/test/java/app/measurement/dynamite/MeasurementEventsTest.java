/*
 * Exercises MeasurementManager against the MeasurementService class used in tests, reaching it
 * through the manager's dynamiteService binder. The first test reads the app id, logs one event
 * with a parameter, and sets a string and a long user property. It then checks that both the
 * property bundle and the service's recorded event carry those values. The second test builds a
 * DynamiteServiceStub with every method left empty and checks that asInterface, given the stub's
 * own binder, hands back the stub itself instead of wrapping it.
 */
package app.measurement.dynamite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.util.Pair;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.measurement.dynamite.MeasurementService;
import com.renvovo.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeasurementEventsTest {

    @Test
    public void appIdEventsAndUserPropertiesReachTheService() {
        // the manager that MyApplication created at start
        MeasurementManager manager = MeasurementManager.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.google_app_id), manager.getGmpAppId());

        Bundle parameters = new Bundle();
        parameters.putString("pack", "Farm");
        manager.logEvent("open_pack", "app", parameters, null, false, false);
        // Two value types are set, a String and a Long, so the bundle read back must keep each
        // type; 3 comes back through getLong.
        manager.setUserProperty("favourite_pack", "app", "Farm", true);
        manager.setUserProperty("launches", "app", 3L, true);

        // Passes a null name and origin, with internal properties excluded; the assertions expect
        // both properties just set to be in the result.
        Bundle properties = manager.getUserProperties(null, null, false);
        assertEquals("Farm", properties.getString("favourite_pack"));
        assertEquals(3L, properties.getLong("launches"));

        // The cast holds only where the binder behind dynamiteService is the recording
        // MeasurementService; index 0 expects open_pack to be the first event it recorded.
        MeasurementService service = (MeasurementService) manager.dynamiteService.asBinder();
        Pair<String, Bundle> event = service.events.get(0);
        assertEquals("open_pack", event.first);
        assertEquals("Farm", event.second.getString("pack"));
    }

    @Test
    public void aServiceInTheSameProcessIsUsedDirectly() {
        // Every method has an empty body because only the stub's identity is checked.
        DynamiteService service = new DynamiteServiceStub() {
            public void setCurrentScreen(IObjectWrapper activity, String name, String className, long createdAt) {}
            public void logEvent(String name, String origin, Bundle parameters, boolean realtime, boolean fromBackground, long createdAt) {}
            public void initialize(IObjectWrapper context, InitializationParams config, long createdAt) {}
            public void setConsent(Bundle bundle, long createdAt) {}
            public void onActivityStopped(IObjectWrapper activity, long createdAt) {}
            public void onActivityCreated(IObjectWrapper activity, Bundle bundle, long createdAt) {}
            public void getMaxUserProperties(String origin, BundleReceiver getter) {}
            public void logHealthData(int type, String message, IObjectWrapper wrapper0, IObjectWrapper wrapper1, IObjectWrapper wrapper2) {}
            public void setDefaultEventParameters(Bundle parameters, long createdAt) {}
            public void onActivityStarted(IObjectWrapper activity, long createdAt) {}
            public void setUserProperty(String name, String origin, IObjectWrapper value, boolean persistent, long createdAt) {}
            public void getAppInstanceId(BundleReceiver getter) {}
            public void onActivitySaveInstanceState(IObjectWrapper activity, BundleReceiver getter, long createdAt) {}
            public void getUserProperties(String name, String origin, boolean includeInternal, BundleReceiver getter) {}
            public void onActivityPaused(IObjectWrapper activity, long createdAt) {}
            public void setMinimumSessionDuration(String name, long millis) {}
            public void setConditionalUserProperty(String name, String origin, Bundle bundle) {}
            public void onActivityDestroyed(IObjectWrapper activity, long createdAt) {}
            public void getCurrentScreenName(BundleReceiver getter) {}
            public void getCachedAppInstanceId(BundleReceiver getter) {}
            public void getSessionId(Bundle bundle, BundleReceiver getter, long createdAt) {}
            public void getGmpAppId(BundleReceiver getter) {}
            public void onActivityResumed(IObjectWrapper activity, long createdAt) {}
            public void generateEventId(BundleReceiver getter) {}
            public void setSessionTimeoutDuration(String name, long millis) {}
            public void getConditionalUserProperties(String name, String origin, BundleReceiver getter) {}
        };
        // The assertion requires the local object back, so calls in the same process go straight
        // to the stub with no parceling.
        assertSame(service, DynamiteServiceStub.asInterface(service.asBinder()));
    }
}
