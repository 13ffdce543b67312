/*
 * Room implementation of the offline database. It creates, validates and drops the offline_entity
 * and offline_setting tables, wires change tracking for both, and lazily hands out one DAO of each
 * kind. When the file opens, RoomOpenHelper calls back into the delegate. The delegate creates the
 * tables for a new file, checks an existing schema against what the entities expect, and forwards
 * lifecycle events to registered callbacks. clearAllTables empties both tables and then compacts
 * the file.
 */
package de.zendenia.tellero.app.service.offline.store;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomOfflineDatabase_Impl extends RoomOfflineDatabase {
  private volatile OfflineEntityDAO _offlineEntityDAO;

  private volatile OfflineSettingDAO _offlineSettingDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is for schema version 1. RoomOpenHelper compares the identity hash stored in
    // room_master_table with the strings passed below to notice a changed schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // offline_entity rows are keyed by id and type together, so the same id may exist once per
        // type. The state index backs queries that filter by state.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offline_entity` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `payload` TEXT, `lastModified` INTEGER, `state` INTEGER NOT NULL, PRIMARY KEY(`id`, `type`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_offline_entity_state` ON `offline_entity` (`state`)");
        // offline_setting has a single-column key on id, which is what lets INSERT OR REPLACE in
        // the settings DAO overwrite an existing row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offline_setting` (`id` TEXT NOT NULL, `lastModified` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash so that the next open can tell whether the schema changed.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd96e15ea3f0c554b0243e1ac2b9fe38f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the two entity tables; registered callbacks are then told about the
        // destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `offline_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `offline_setting`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set and the invalidation tracker initialised before user callbacks
        // run, so those callbacks already see a working database and working change tracking.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears full-text-search sync triggers ahead of any migration steps.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives the name, SQL type, not-null flag and primary-key position. id and
        // type sit at positions 1 and 2 and form the composite key; 0 means the column is not part
        // of the key.
        final HashMap<String, TableInfo.Column> _columnsOfflineEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsOfflineEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineEntity.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineEntity.put("payload", new TableInfo.Column("payload", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineEntity.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineEntity.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineEntity = new HashSet<TableInfo.Index>(1);
        _indicesOfflineEntity.add(new TableInfo.Index("index_offline_entity_state", false, Arrays.asList("state")));
        final TableInfo _infoOfflineEntity = new TableInfo("offline_entity", _columnsOfflineEntity, _foreignKeysOfflineEntity, _indicesOfflineEntity);
        final TableInfo _existingOfflineEntity = TableInfo.read(_db, "offline_entity");
        // A mismatch returns an invalid result whose message shows the expected and the found
        // table info. RoomOpenHelper then fails the open instead of working against a different
        // schema.
        if (!_infoOfflineEntity.equals(_existingOfflineEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "offline_entity(de.zendenia.tellero.app.service.offline.store.OfflineEntity).\n"
                  + " Expected:\n" + _infoOfflineEntity + "\n"
                  + " Found:\n" + _existingOfflineEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsOfflineSetting = new HashMap<String, TableInfo.Column>(2);
        _columnsOfflineSetting.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineSetting.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineSetting = new TableInfo("offline_setting", _columnsOfflineSetting, _foreignKeysOfflineSetting, _indicesOfflineSetting);
        final TableInfo _existingOfflineSetting = TableInfo.read(_db, "offline_setting");
        // offline_setting is checked only after offline_entity has passed, so the message names
        // the first table that differs.
        if (!_infoOfflineSetting.equals(_existingOfflineSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "offline_setting(de.zendenia.tellero.app.service.offline.store.OfflineSetting).\n"
                  + " Expected:\n" + _infoOfflineSetting + "\n"
                  + " Found:\n" + _existingOfflineSetting);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d96e15ea3f0c554b0243e1ac2b9fe38f", "59ae24a32368a2fab25229b25ccb3dc6");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, and observers are notified of changes to either table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "offline_entity","offline_setting");
  }

  @Override
  public void clearAllTables() {
    // A bulk delete plus VACUUM is heavy file work, so it is refused on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `offline_entity`");
      _db.execSQL("DELETE FROM `offline_setting`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes logged pages back to the main
      // file. VACUUM, which SQLite cannot run inside a transaction, runs only when no outer
      // transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public OfflineEntityDAO roomDataStoreDAO() {
    // Double-checked lazy creation. The volatile field lets the fast path read without locking,
    // and the synchronized block ensures only one DAO instance per database, even under concurrent
    // first calls.
    if (_offlineEntityDAO != null) {
      return _offlineEntityDAO;
    } else {
      synchronized(this) {
        if(_offlineEntityDAO == null) {
          _offlineEntityDAO = new OfflineEntityDAO_Impl(this);
        }
        return _offlineEntityDAO;
      }
    }
  }

  @Override
  public OfflineSettingDAO offlineSettingDAO() {
    // Same lazy pattern as roomDataStoreDAO, giving one settings DAO per database.
    if (_offlineSettingDAO != null) {
      return _offlineSettingDAO;
    } else {
      synchronized(this) {
        if(_offlineSettingDAO == null) {
          _offlineSettingDAO = new OfflineSettingDAO_Impl(this);
        }
        return _offlineSettingDAO;
      }
    }
  }
}
