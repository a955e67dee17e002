/*
 * Hands out one process-wide Room database named inventory.db, built on the first getInstance call
 * from the application context; inventoryDao gives access to the entitlement tables.
 */
package app.inventory;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The Room store of entitlements; InventoryDatabase_Impl is what Room would generate for it.
 */
public abstract class InventoryDatabase extends RoomDatabase {
  private static volatile InventoryDatabase instance;

  public abstract InventoryDao inventoryDao();

  public static InventoryDatabase getInstance(Context context) {
    // Double-checked locking on a volatile field means only the first caller builds the database,
    // and later calls return without taking the lock.
    if (instance == null) {
      synchronized (InventoryDatabase.class) {
        if (instance == null) {
          instance = Room.databaseBuilder(context.getApplicationContext(), InventoryDatabase.class, "inventory.db").build();
        }
      }
    }
    return instance;
  }
}
