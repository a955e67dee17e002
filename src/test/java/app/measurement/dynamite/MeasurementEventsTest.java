package app.measurement.dynamite;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.util.Pair;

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
        manager.setUserProperty("favourite_pack", "app", "Farm", true);
        manager.setUserProperty("launches", "app", 3L, true);

        Bundle properties = manager.getUserProperties(null, null, false);
        assertEquals("Farm", properties.getString("favourite_pack"));
        assertEquals(3L, properties.getLong("launches"));

        MeasurementService service = (MeasurementService) manager.dynamiteService.asBinder();
        Pair<String, Bundle> event = service.events.get(0);
        assertEquals("open_pack", event.first);
        assertEquals("Farm", event.second.getString("pack"));
    }
}
