/*
 * Room calls createOpenHelper and createInvalidationTracker while setting the database up. The
 * open helper creates the schema on first open. On every open it stores the connection and starts
 * invalidation tracking over the table names in TABLES, so queries on those tables are told when
 * they change.
 */
package app.inventory;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Written by hand as Room's annotation processor would generate it: creates the three tables that
 * InventoryDao's SQL uses and hands out the DAO.
 */
public final class InventoryDatabase_Impl extends InventoryDatabase {
  /**
   * One list serves both the invalidation tracker and clearAllTables, so a new table has to be
   * added here as well as in onCreate.
   */
  private static final String[] TABLES = {"gold_status", "gas_tank", "remove_ads"};

  private volatile InventoryDao inventoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 1; the open helper compares this number with the stored version to decide
    // between onCreate and onUpgrade.
    SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `gold_status` (`entitled` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `gas_tank` (`level` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `remove_ads` (`entitled` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      }

      @Override
      public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }
    };
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(callback).build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, TABLES);
  }

  @Override
  public void clearAllTables() {
    SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
    for (String table : TABLES) {
      db.execSQL("DELETE FROM `" + table + "`");
    }
  }

  @Override
  public InventoryDao inventoryDao() {
    // Creates one DAO per database lazily, with double-checked locking on this instance and the
    // volatile field.
    if (inventoryDao == null) {
      synchronized (this) {
        if (inventoryDao == null) {
          inventoryDao = new InventoryDao(this);
        }
      }
    }
    return inventoryDao;
  }
}
