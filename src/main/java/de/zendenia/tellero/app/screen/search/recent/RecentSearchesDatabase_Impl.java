/*
 * Sets up, checks and clears the SQLite schema behind the recent-searches Room database, and hands
 * out its one DAO. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and
 * validates the recent_searches table and forwards lifecycle events to any registered callbacks.
 * The factory from the configuration then builds the real helper from that callback.
 * createInvalidationTracker watches this single table so that observers learn of changes.
 * clearAllTables empties the table inside a transaction and then compacts the file, while
 * roomDataStoreDAO lazily builds one DAO that every caller shares.
 */
package de.zendenia.tellero.app.screen.search.recent;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentSearchesDatabase_Impl extends RecentSearchesDatabase {
  // Set once by roomDataStoreDAO; volatile so that the unlocked first null check sees a fully
  // built instance published by another thread.
  private volatile RecentSearchDAO _recentSearchDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version RoomOpenHelper compares against the
    // version stored in the file when it decides whether to migrate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // searchQuery is the primary key, so each query text is stored at most once; lastModified
        // may be NULL, and SQLite sorts NULLs first in ascending order, which decides which row
        // the trim trigger in RoomRecentSearchStore removes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_searches` (`searchQuery` TEXT NOT NULL, `lastModified` INTEGER, PRIMARY KEY(`searchQuery`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity string written here must stay identical to the first hash argument given to
        // RoomOpenHelper below, because later opens compare the two to detect a schema change.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0205261d952bd88c05c881e36563409c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `recent_searches`");
        // Guards against the case where no callbacks were supplied through the configuration.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Tells each callback that the data was wiped by a destructive migration.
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
        // The database is stored on the RoomDatabase before the invalidation tracker is
        // initialized, and the tracker works against it.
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
        // Room's standard step before migrating; it removes FTS sync triggers so a migration
        // cannot trip over them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsrecentSearches = new HashMap<String, TableInfo.Column>(2);
        // Arguments are name, affinity type, notNull, primary-key position (1 = first key column)
        // and default value; lastModified below uses false and 0 because it is nullable and not
        // part of the key.
        _columnsrecentSearches.put("searchQuery", new TableInfo.Column("searchQuery", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsrecentSearches.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysrecentSearches = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesrecentSearches = new HashSet<TableInfo.Index>(0);
        final TableInfo _inforecentSearches = new TableInfo("recent_searches", _columnsrecentSearches, _foreignKeysrecentSearches, _indicesrecentSearches);
        // Reads the table as it actually exists in the opened file, for comparison with the
        // expected shape built above.
        final TableInfo _existingrecentSearches = TableInfo.read(_db, "recent_searches");
        // Any difference in columns, types, nullability, key position, foreign keys or indices
        // fails validation, and the message prints both shapes side by side.
        if (! _inforecentSearches.equals(_existingrecentSearches)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_searches(de.zendenia.tellero.app.screen.search.recent.RecentSearch).\n"
                  + " Expected:\n" + _inforecentSearches + "\n"
                  + " Found:\n" + _existingrecentSearches);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0205261d952bd88c05c881e36563409c", "faa72c711e8fb1f045abe96921a564e2");
    // configuration.name is the file name given to Room's builder, "recent_searches_database" in
    // RoomRecentSearchStore.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recent_searches");
  }

  @Override
  public void clearAllTables() {
    // Refuses main-thread calls because the delete, checkpoint and VACUUM all run synchronously on
    // disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `recent_searches`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction so that the committed delete is moved from the write-ahead log
      // into the main file before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped while an outer transaction is still
      // open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public RecentSearchDAO roomDataStoreDAO() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the re-check
    // under the lock stops two threads from each building one.
    if (_recentSearchDAO != null) {
      return _recentSearchDAO;
    } else {
      synchronized(this) {
        if(_recentSearchDAO == null) {
          _recentSearchDAO = new RecentSearchDAO_Impl(this);
        }
        return _recentSearchDAO;
      }
    }
  }
}
