/*
 * Runs each DAO query against the RoomDatabase by hand: a shared helper binds arguments by
 * position, queryEntities maps rows to OfflineEntity, queryCount reads a single number and update
 * runs DELETE statements inside a transaction. Pooled statements are released and cursors closed
 * in finally blocks, also when a query throws.
 */
package de.zendenia.tellero.app.service.offline.store;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room implementation of OfflineEntityDAO, in the form of OfflineSettingDAO_Impl. Every value is
 * bound as a statement argument.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineEntityDAO_Impl implements OfflineEntityDAO {
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement for insert(); the bind order must match its column list.
  private final EntityInsertionAdapter<OfflineEntity> __insertionAdapterOfOfflineEntity;

  public OfflineEntityDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfflineEntity = new EntityInsertionAdapter<OfflineEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `offline_entity` (`id`,`type`,`payload`,`lastModified`,`state`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineEntity value) {
        // State is widened to long and lastModified turned into epoch milliseconds so bindAll
        // binds them as numbers; a null date is bound as NULL.
        bindAll(stmt, value.getId(), value.getType(), value.getPayload(),
            Converters.dateToTimestamp(value.getLastModified()), (long) value.getState());
      }
    };
  }

  @Override
  public OfflineEntity find(String type, String id) {
    final List<OfflineEntity> _result = queryEntities("SELECT * FROM offline_entity WHERE type = ? AND id = ?", type, id);
    // The key allows at most one row; an empty result gives null.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<OfflineEntity> find(String type, int offset, int limit) {
    // limit is bound before offset because the SQL names LIMIT first; e.g. find("Recipe", 20, 10)
    // binds "Recipe", 10, 20, skipping 20 rows and returning up to 10.
    return queryEntities("SELECT * FROM offline_entity WHERE type = ? LIMIT ? OFFSET ?", type, (long) limit, (long) offset);
  }

  @Override
  public List<OfflineEntity> find(String type, int offset, int limit, int state) {
    return queryEntities("SELECT * FROM offline_entity WHERE type = ? AND state = ? LIMIT ? OFFSET ?", type, (long) state, (long) limit, (long) offset);
  }

  @Override
  public List<OfflineEntity> find(int offset, int limit, int state) {
    return queryEntities("SELECT * FROM offline_entity WHERE state = ? LIMIT ? OFFSET ?", (long) state, (long) limit, (long) offset);
  }

  @Override
  public List<String> findIds(String type) {
    final RoomSQLiteQuery _statement = acquire("SELECT id FROM offline_entity WHERE type = ?", type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Column 0 is the only selected column, id.
        _result.add(_cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(OfflineEntity offlineEntity) {
    __db.assertNotSuspendingTransaction();
    // A failure before setTransactionSuccessful makes endTransaction roll back, so no partial row
    // is left.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfflineEntity.insert(offlineEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int count(String type, String id) {
    return queryCount("SELECT COUNT(*) FROM offline_entity WHERE type = ? AND id = ?", type, id);
  }

  @Override
  public int count(String type, int state) {
    return queryCount("SELECT COUNT(*) FROM offline_entity WHERE type = ? AND state = ?", type, (long) state);
  }

  @Override
  public int count(int state) {
    return queryCount("SELECT COUNT(*) FROM offline_entity WHERE state = ?", (long) state);
  }

  @Override
  public int count(String type, String id, int state) {
    return queryCount("SELECT COUNT(*) FROM offline_entity WHERE type = ? AND id = ? AND state = ?", type, id, (long) state);
  }

  @Override
  public int delete(String type, String id) {
    // executeUpdateDelete reports the rows removed, which delete() passes on.
    return update("DELETE FROM offline_entity WHERE type = ? AND id = ?", type, id);
  }

  @Override
  public void deleteAllType(String type) {
    update("DELETE FROM offline_entity WHERE type = ?", type);
  }

  // Clears the table for every type and state.
  @Override
  public void deleteAll() {
    update("DELETE FROM offline_entity");
  }

  // Positions are 1-based. Only null, Long and String are told apart: anything else is cast to
  // String, so numbers must arrive as long (hence the casts in the callers) or the cast throws
  // ClassCastException.
  private static void bindAll(SupportSQLiteProgram program, Object... args) {
    for (int i = 0; i < args.length; i++) {
      if (args[i] == null) {
        program.bindNull(i + 1);
      } else if (args[i] instanceof Long) {
        program.bindLong(i + 1, (Long) args[i]);
      } else {
        program.bindString(i + 1, (String) args[i]);
      }
    }
  }

  private static RoomSQLiteQuery acquire(String sql, Object... args) {
    // The pool hands out a statement sized for the argument count; it must be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    bindAll(_statement, args);
    return _statement;
  }

  private List<OfflineEntity> queryEntities(String sql, Object... args) {
    final RoomSQLiteQuery _statement = acquire(sql, args);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once per query and throw if a column is missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final List<OfflineEntity> _result = new ArrayList<OfflineEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // The null checks keep a missing date or payload as null instead of reading 0 or a value
        // from the cursor.
        final Date _tmpLastModified = Converters.fromTimestamp(
            _cursor.isNull(_cursorIndexOfLastModified) ? null : _cursor.getLong(_cursorIndexOfLastModified));
        _result.add(new OfflineEntity(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfType),
            _cursor.isNull(_cursorIndexOfPayload) ? null : _cursor.getString(_cursorIndexOfPayload),
            _tmpLastModified, _cursor.getInt(_cursorIndexOfState)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private int queryCount(String sql, Object... args) {
    final RoomSQLiteQuery _statement = acquire(sql, args);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty cursor counts as 0.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private int update(String sql, Object... args) {
    __db.assertNotSuspendingTransaction();
    // Compiled on each call; the arguments are bound before the transaction starts and the
    // statement runs inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(sql);
    bindAll(_stmt, args);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
