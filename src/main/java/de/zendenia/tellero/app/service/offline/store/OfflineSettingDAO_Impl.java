/*
 * Implements the settings DAO on Room with SQL against the offline_setting table. Writes go
 * through an insertion adapter and a deletion adapter, both built once in the constructor, and
 * each write runs in its own transaction. Reads bind their arguments to a pooled RoomSQLiteQuery
 * and walk a Cursor. The cursor is always closed and the query released in finally. Dates cross
 * into the table as Long values through Converters.
 */
package de.zendenia.tellero.app.service.offline.store;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineSettingDAO_Impl implements OfflineSettingDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OfflineSetting> __insertionAdapterOfOfflineSetting;

  private final EntityDeletionOrUpdateAdapter<OfflineSetting> __deletionAdapterOfOfflineSetting;

  public OfflineSettingDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes a second insert with the same id overwrite the earlier row instead
    // of failing on the primary key. Only id and lastModified are written.
    this.__insertionAdapterOfOfflineSetting = new EntityInsertionAdapter<OfflineSetting>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `offline_setting` (`id`,`lastModified`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineSetting value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // A null converted timestamp binds SQL NULL, which the nullable lastModified column
        // accepts.
        final Long _tmp;
        _tmp = Converters.dateToTimestamp(value.getLastModified());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
      }
    };
    // Deletes by id only, so any OfflineSetting carrying the right id removes the row, whatever
    // its other fields hold.
    this.__deletionAdapterOfOfflineSetting = new EntityDeletionOrUpdateAdapter<OfflineSetting>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `offline_setting` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineSetting value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(OfflineSetting offlineSetting) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfflineSetting.insert(offlineSetting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(OfflineSetting offlineSetting) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOfflineSetting.handle(offlineSetting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public OfflineSetting find(String id) {
    final String _sql = "SELECT * FROM offline_setting WHERE id = ?";
    // acquire takes a query object from Room's pool, sized for one argument; the release in
    // finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final OfflineSetting _result;
      // Only the first row is read; id is the primary key, so at most one row can match. No match
      // returns null, not an empty setting.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final Date _tmpLastModified;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastModified)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastModified);
        }
        _tmpLastModified = Converters.fromTimestamp(_tmp);
        _result = new OfflineSetting(_tmpId,_tmpLastModified);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> findAll() {
    final String _sql = "SELECT id FROM offline_setting";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presizing with getCount avoids regrowth. An empty table yields an empty list, never null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only selected column, id.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
