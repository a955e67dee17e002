/*
 * Checks that once logException reports a startup failure, later calls return null at once instead
 * of waiting, and the skipped event never reaches the service.
 */
package app.measurement.dynamite;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.measurement.dynamite.MeasurementService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeasurementShutdownTest {

    @Test
    public void afterAStartupFailureTasksAreSkipped() {
        MeasurementManager manager = MeasurementManager.getInstance(RuntimeEnvironment.getApplication());
        // No instance id exists before the failure either.
        assertNull(manager.getCachedAppInstanceId());
        MeasurementService service = (MeasurementService) manager.dynamiteService.asBinder();

        manager.logException(new IllegalStateException("module failed"), true, false);
        long start = System.currentTimeMillis();
        manager.logEvent("skipped", "app", null, null, false, false);
        assertNull(manager.getAppInstanceId());
        assertNull(manager.getSessionId(null));
        // All three calls together must finish within AWAIT_MILLIS, showing that none of them sat
        // out that wait.
        assertTrue(System.currentTimeMillis() - start < MeasurementManager.AWAIT_MILLIS);
        assertTrue(service.events.isEmpty());
    }
}
