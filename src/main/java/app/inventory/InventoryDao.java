/*
 * Persists three small tables, gold_status, gas_tank and remove_ads, through Room and exposes each
 * as observable data. The constructor builds an insert, a delete and an update statement adapter
 * for each entity, all tied to the shared database. Write methods run one adapter call, or the
 * interface's default insertItems, inside a transaction that commits only if that call returns
 * normally. Read methods return LiveData that runs a one-row query and runs it again whenever the
 * invalidation tracker reports a change to the matching table, emitting null when that table is
 * empty.
 */
package app.inventory;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class InventoryDao
    implements InventoryDataSource {
  /**
   * Shared by every adapter, transaction and LiveData query in this class; all reads and writes go
   * through it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GoldStatus> __insertionAdapterOfGoldStatus;

  private final EntityInsertionAdapter<GasTank> __insertionAdapterOfGasTank;

  private final EntityInsertionAdapter<RemoveAds> __insertionAdapterOfRemoveAds;

  private final EntityDeletionOrUpdateAdapter<GoldStatus> __deletionAdapterOfGoldStatus;

  private final EntityDeletionOrUpdateAdapter<RemoveAds> __deletionAdapterOfRemoveAds;

  private final EntityDeletionOrUpdateAdapter<GasTank> __deletionAdapterOfGasTank;

  private final EntityDeletionOrUpdateAdapter<GoldStatus> __updateAdapterOfGoldStatus;

  private final EntityDeletionOrUpdateAdapter<RemoveAds> __updateAdapterOfRemoveAds;

  private final EntityDeletionOrUpdateAdapter<GasTank> __updateAdapterOfGasTank;

  public InventoryDao(final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means inserting an entity whose id already has a row replaces that row
    // instead of failing, so repeated inserts keep one row per id.
    this.__insertionAdapterOfGoldStatus = new EntityInsertionAdapter<GoldStatus>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `gold_status` (`entitled`,`id`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement _stmt, final GoldStatus value) {
        // Booleans are stored as 1 or 0; the readers below turn any non-zero value back into true.
        _stmt.bindLong(1, value.getEntitled() ? 1 : 0);
        _stmt.bindLong(2, value.getId());
      }
    };
    this.__insertionAdapterOfGasTank = new EntityInsertionAdapter<GasTank>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `gas_tank` (`level`,`id`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement _stmt, final GasTank value) {
        _stmt.bindLong(1, value.getLevel());
        _stmt.bindLong(2, value.getId());
      }
    };
    this.__insertionAdapterOfRemoveAds = new EntityInsertionAdapter<RemoveAds>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `remove_ads` (`entitled`,`id`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement _stmt, final RemoveAds value) {
        _stmt.bindLong(1, value.getEntitled() ? 1 : 0);
        _stmt.bindLong(2, value.getId());
      }
    };
    // Delete adapters bind only the id, so a row is removed when its id matches, whatever the
    // other fields hold; no matching row means nothing is removed.
    this.__deletionAdapterOfGoldStatus = new EntityDeletionOrUpdateAdapter<GoldStatus>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `gold_status` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement _stmt, final GoldStatus value) {
        _stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfRemoveAds = new EntityDeletionOrUpdateAdapter<RemoveAds>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `remove_ads` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement _stmt, final RemoveAds value) {
        _stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfGasTank = new EntityDeletionOrUpdateAdapter<GasTank>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `gas_tank` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement _stmt, final GasTank value) {
        _stmt.bindLong(1, value.getId());
      }
    };
    // The id is bound twice, as the new value and in the WHERE clause, so the row keeps its id and
    // only entitled changes; OR ABORT stops the statement on a constraint conflict.
    this.__updateAdapterOfGoldStatus = new EntityDeletionOrUpdateAdapter<GoldStatus>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `gold_status` SET `entitled` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement _stmt, final GoldStatus value) {
        _stmt.bindLong(1, value.getEntitled() ? 1 : 0);
        _stmt.bindLong(2, value.getId());
        _stmt.bindLong(3, value.getId());
      }
    };
    this.__updateAdapterOfRemoveAds = new EntityDeletionOrUpdateAdapter<RemoveAds>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `remove_ads` SET `entitled` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement _stmt, final RemoveAds value) {
        _stmt.bindLong(1, value.getEntitled() ? 1 : 0);
        _stmt.bindLong(2, value.getId());
        _stmt.bindLong(3, value.getId());
      }
    };
    this.__updateAdapterOfGasTank = new EntityDeletionOrUpdateAdapter<GasTank>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `gas_tank` SET `level` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement _stmt, final GasTank value) {
        _stmt.bindLong(1, value.getLevel());
        _stmt.bindLong(2, value.getId());
        _stmt.bindLong(3, value.getId());
      }
    };
  }

  /**
   * assertNotMainThread throws when called on the main thread unless the database allows
   * main-thread queries, so callers must use a background thread.
   */
  @Override
  public void insertGasTank(final GasTank gasTank) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGasTank.insert(gasTank);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even if the insert throws, so the transaction is always closed; only a prior setTransactionSuccessful() call
      // lets it commit.
      __db.endTransaction();
    }
  }

  @Override
  public void insertRemoveAds(final RemoveAds removeAds) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRemoveAds.insert(removeAds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertGoldStatus(final GoldStatus goldStatus) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGoldStatus.insert(goldStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Groups whatever writes the default implementation makes through this database into one
   * transaction: if any of them throws, setTransactionSuccessful is skipped and none of them are
   * kept.
   */
  @Override
  public void insertItems(final InventoryItem... items) {
    // Unlike the single inserts, no assertNotMainThread() call precedes the transaction here.
    __db.beginTransaction();
    try {
      // Runs the interface's default implementation inside one transaction
      InventoryDataSource.DefaultImpls.insertItems(this, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the row whose id equals the tank's id; handle's row count is ignored, so an id with no
   * row changes nothing and raises no error.
   */
  @Override
  public void updateGasTank(final GasTank gasTank) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __updateAdapterOfGasTank.handle(gasTank);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<GoldStatus> getGoldStatus() {
    // LIMIT 1 without ORDER BY means that if several rows exist, which one is returned is not
    // specified.
    final String _sql = "SELECT * FROM gold_status LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument marks the query as not needing a transaction; the callable runs when the
    // LiveData becomes active and again after each reported change to gold_status.
    return __db.getInvalidationTracker().createLiveData(new String[]{"gold_status"}, false, new Callable<GoldStatus>() {
      // The single acquired statement is reused by every run of call and goes back to Room's pool
      // only when this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public GoldStatus call() throws Exception {
        // false skips copying the cursor into memory, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if the column is missing, so a schema without entitled or
          // id fails here rather than reading a wrong column.
          final int _cursorIndexOfEntitled = CursorUtil.getColumnIndexOrThrow(_cursor, "entitled");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final GoldStatus _result;
          if(_cursor.moveToFirst()) {
            final boolean _tmpEntitled;
            _tmpEntitled = _cursor.getInt(_cursorIndexOfEntitled) != 0;
            _result = new GoldStatus(_tmpEntitled);
            // The constructor takes only entitled, so id is set afterwards from its column.
            _result.setId(_cursor.getInt(_cursorIndexOfId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when reading a column throws.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<GasTank> getGasTank() {
    final String _sql = "SELECT * FROM gas_tank LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same pattern as getGoldStatus, observing gas_tank instead.
    return __db.getInvalidationTracker().createLiveData(new String[]{"gas_tank"}, false, new Callable<GasTank>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public GasTank call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final GasTank _result;
          // An empty gas_tank table yields null rather than a tank with level 0.
          if(_cursor.moveToFirst()) {
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            _result = new GasTank(_tmpLevel);
            _result.setId(_cursor.getInt(_cursorIndexOfId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<RemoveAds> getRemoveAds() {
    final String _sql = "SELECT * FROM remove_ads LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only remove_ads, so writes to the other two tables do not re-run this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"remove_ads"}, false, new Callable<RemoveAds>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public RemoveAds call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEntitled = CursorUtil.getColumnIndexOrThrow(_cursor, "entitled");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final RemoveAds _result;
          if(_cursor.moveToFirst()) {
            final boolean _tmpEntitled;
            // Example: a stored 1 gives true and 0 gives false; any other non-zero number would
            // also give true.
            _tmpEntitled = _cursor.getInt(_cursorIndexOfEntitled) != 0;
            _result = new RemoveAds(_tmpEntitled);
            _result.setId(_cursor.getInt(_cursorIndexOfId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
