/*
 * Drives one plain activity from creation to destruction. It checks that the measurement service
 * received each lifecycle callback for that activity in order, and that the current screen is
 * written into the saved instance state.
 */
package app.measurement.dynamite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.os.Bundle;
import android.util.Pair;

import com.google.android.gms.measurement.dynamite.MeasurementService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MeasurementLifecycleTest {

    @Test
    public void activityLifecycleReachesTheServiceInOrder() {
        MeasurementManager manager = MeasurementManager.getInstance(RuntimeEnvironment.getApplication());
        // setup runs create, start and resume, which are the first three entries expected below.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        manager.setCurrentScreen(activity, "grid", "MainMenu");
        // waits for the queue, so the lifecycle tasks before it have run
        assertEquals("grid", manager.getCurrentScreenName());

        Bundle outState = new Bundle();
        // Instance state is saved between pause and stop, matching the place of the saved entry in
        // the expected list.
        controller.pause().saveInstanceState(outState).stop().destroy();
        Bundle screen = outState.getBundle("com.google.app_measurement.screen_service");
        assertNotNull(screen);
        assertEquals("grid", screen.getString("name"));

        // Its result is discarded; like the screen-name call above, it stands before the list is
        // read.
        manager.getCachedAppInstanceId();
        MeasurementService service = (MeasurementService) manager.dynamiteService.asBinder();
        List<String> calls = new ArrayList<>();
        // Calls are matched by identity with this activity, so callbacks for any other activity
        // are left out.
        for (Pair<String, Object> call : service.lifecycle) {
            if (call.second == activity) calls.add(call.first);
        }
        assertEquals(Arrays.asList("created", "started", "resumed", "paused", "saved", "stopped", "destroyed"), calls);
    }
}
