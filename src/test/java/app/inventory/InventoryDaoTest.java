package app.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Objects;

@RunWith(RobolectricTestRunner.class)
public class InventoryDaoTest {

    @Test
    public void storesUpdatesAndEmitsItems() {
        InventoryDatabase database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), InventoryDatabase.class)
                .allowMainThreadQueries().build();
        InventoryDao dao = database.inventoryDao();
        // an empty table emits null
        LiveDataValues.await(dao.getGasTank(), Objects::isNull);

        dao.insertItems(new GoldStatus(true), new GasTank(2), new RemoveAds(true));
        assertTrue(LiveDataValues.await(dao.getGoldStatus(), Objects::nonNull).getEntitled());
        assertTrue(LiveDataValues.await(dao.getRemoveAds(), Objects::nonNull).getEntitled());
        assertEquals(2, LiveDataValues.await(dao.getGasTank(), Objects::nonNull).getLevel());

        dao.updateGasTank(new GasTank(4));
        assertEquals(4, LiveDataValues.await(dao.getGasTank(), tank -> tank != null && tank.getLevel() == 4).getLevel());
        database.close();
    }
}
