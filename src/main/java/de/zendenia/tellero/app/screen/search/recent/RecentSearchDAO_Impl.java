/*
 * Implements RecentSearchDAO with Room against the recent_searches table. The constructor builds
 * three reusable statements: an insert that replaces on conflict, an update keyed on searchQuery
 * and a delete of every row. Each write runs inside a begin, mark-successful, end transaction. The
 * two reads map cursor rows into RecentSearch objects, newest lastModified first, and Converters
 * turns the Date into a Long timestamp and back. Every method first checks that it is not inside a
 * suspending transaction.
 */
package de.zendenia.tellero.app.screen.search.recent;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.zendenia.tellero.app.service.offline.store.Converters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class RecentSearchDAO_Impl implements RecentSearchDAO {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<RecentSearch> insertionAdapterOfRecentSearch;

  private final EntityDeletionOrUpdateAdapter<RecentSearch> updateAdapterOfRecentSearch;

  private final SharedSQLiteStatement deleteAllStatement;

  public RecentSearchDAO_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfRecentSearch = new EntityInsertionAdapter<RecentSearch>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a constraint conflict overwrite the existing row, so it does not throw.
        return "INSERT OR REPLACE INTO `recent_searches` (`searchQuery`,`lastModified`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentSearch value) {
        // A null query binds SQL NULL. The Date goes through Converters first, and a null result
        // from that also binds NULL.
        if (value.getSearchQuery() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSearchQuery());
        }
        final Long _tmp;
        _tmp = Converters.dateToTimestamp(value.getLastModified());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
      }
    };
    this.updateAdapterOfRecentSearch = new EntityDeletionOrUpdateAdapter<RecentSearch>(__db) {
      @Override
      public String createQuery() {
        // The query is bound twice, as the new value and in the WHERE clause. Example: update(new
        // RecentSearch("pizza", t)) rewrites only the row whose searchQuery is "pizza", so only
        // its lastModified changes. When no row matches, nothing changes.
        return "UPDATE OR ABORT `recent_searches` SET `searchQuery` = ?,`lastModified` = ? WHERE `searchQuery` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentSearch value) {
        if (value.getSearchQuery() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSearchQuery());
        }
        final Long _tmp;
        _tmp = Converters.dateToTimestamp(value.getLastModified());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getSearchQuery() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSearchQuery());
        }
      }
    };
    // One compiled statement is shared. deleteAll() acquires it and releases it again so later
    // calls can reuse it.
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent_searches";
        return _query;
      }
    };
  }

  @Override
  public void insert(RecentSearch recentSearch) {
    db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert did not throw, and endTransaction in
    // finally then commits or rolls back.
    db.beginTransaction();
    try {
      insertionAdapterOfRecentSearch.insert(recentSearch);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(RecentSearch recentSearch) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle() binds the entity and runs the UPDATE; a row that does not exist is not inserted.
      updateAdapterOfRecentSearch.handle(recentSearch);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Release sits in finally, so the shared statement is handed back even when the delete
      // throws.
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public List<RecentSearch> findAll(int limit) {
    // Example: with 8 rows and limit 5, the 5 rows with the newest lastModified come back. SQLite
    // treats a negative LIMIT as no upper bound, so findAll(-1) returns every row.
    final String _sql = "SELECT * FROM recent_searches ORDER BY lastModified DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // These throw if the table lacks either column, before any row is read.
      final int _cursorIndexOfSearchQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "searchQuery");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      // The list is sized to the cursor's row count, which is an exact fit because each row adds
      // exactly one item.
      final List<RecentSearch> _result = new ArrayList<RecentSearch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentSearch _item;
        final String _tmpSearchQuery;
        _tmpSearchQuery = _cursor.getString(_cursorIndexOfSearchQuery);
        final Date _tmpLastModified;
        final Long _tmp;
        // isNull is checked first, so a NULL column reaches Converters.fromTimestamp as a null
        // Long rather than as a number.
        if (_cursor.isNull(_cursorIndexOfLastModified)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastModified);
        }
        _tmpLastModified = Converters.fromTimestamp(_tmp);
        _item = new RecentSearch(_tmpSearchQuery,_tmpLastModified);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RecentSearch> findAll() {
    // Same row mapping as findAll(int), without a LIMIT, so every stored search comes back.
    final String _sql = "SELECT * FROM recent_searches ORDER BY lastModified DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfSearchQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "searchQuery");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final List<RecentSearch> _result = new ArrayList<RecentSearch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentSearch _item;
        final String _tmpSearchQuery;
        _tmpSearchQuery = _cursor.getString(_cursorIndexOfSearchQuery);
        final Date _tmpLastModified;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastModified)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastModified);
        }
        _tmpLastModified = Converters.fromTimestamp(_tmp);
        _item = new RecentSearch(_tmpSearchQuery,_tmpLastModified);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
