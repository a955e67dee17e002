/*
 * Checks that the inventory DAO's LiveData queries follow writes to an in-memory Room database:
 * each starts as null, then reflects an insert of all three items, then an update of the gas tank.
 * The lists from LiveDataValues.observe keep every emitted value, so each await searches the whole
 * history.
 */
package app.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Objects;

@RunWith(RobolectricTestRunner.class)
public class InventoryDaoTest {

    @Test
    public void observedItemsFollowEachWrite() {
        // Main-thread queries are allowed because the test calls the DAO writes directly on its
        // own thread.
        InventoryDatabase database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), InventoryDatabase.class)
                .allowMainThreadQueries().build();
        InventoryDao dao = database.inventoryDao();
        List<GoldStatus> goldStatus = LiveDataValues.observe(dao.getGoldStatus());
        List<RemoveAds> removeAds = LiveDataValues.observe(dao.getRemoveAds());
        List<GasTank> gasTank = LiveDataValues.observe(dao.getGasTank());
        // empty tables emit null
        LiveDataValues.await(goldStatus, Objects::isNull);
        LiveDataValues.await(removeAds, Objects::isNull);
        LiveDataValues.await(gasTank, Objects::isNull);

        dao.insertItems(new GoldStatus(true), new GasTank(1), new RemoveAds(true));
        assertTrue(LiveDataValues.await(goldStatus, Objects::nonNull).getEntitled());
        assertTrue(LiveDataValues.await(removeAds, Objects::nonNull).getEntitled());
        assertEquals(1, LiveDataValues.await(gasTank, Objects::nonNull).getLevel());

        dao.updateGasTank(new GasTank(8));
        // The list still holds level 1, so the predicate must name level 8 to prove the update
        // arrived.
        LiveDataValues.await(gasTank, tank -> tank != null && tank.getLevel() == 8);
        database.close();
    }
}
