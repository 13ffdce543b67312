/*
 * Persists recent searches through the Room database and caps the table at 20 rows. The
 * constructor builds the database and at once installs a SQLite trigger that trims the table after
 * inserts. load, save and deleteAll each pass straight through to the database's shared DAO.
 */
package de.zendenia.tellero.app.screen.search.recent;

import android.content.Context;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import de.zendenia.tellero.app.inject.AppContext;

import java.util.List;

public class RoomRecentSearchStore implements RecentSearchStore {

    private final RecentSearchesDatabase db;
    /**
     * Kept as a String because it is concatenated directly into the trigger SQL.
     */
    public static final String RECENT_SEARCHES_LIMIT = "20";

    public RoomRecentSearchStore(@AppContext Context context) {
        db = Room.databaseBuilder(context, RecentSearchesDatabase.class, "recent_searches_database").build();
        // getWritableDatabase inside this call opens or creates the database file, so constructing
        // the store does disk work on the calling thread.
        setRowLimitTrigger();
    }

    private void setRowLimitTrigger() {
        // Worked example: with 20 rows stored, inserting a 21st makes COUNT(*) 21 > 20, so the
        // trigger deletes the single row with the smallest lastModified, leaving 20; only one row
        // is removed per insert.
        final String stmt = "CREATE TRIGGER IF NOT EXISTS limit_recent_searches" +
                " AFTER INSERT ON recent_searches" +
                " WHEN (SELECT COUNT(*) FROM recent_searches) >" + RECENT_SEARCHES_LIMIT +
                " BEGIN" +
                "  DELETE FROM recent_searches WHERE searchQuery IN (SELECT searchQuery FROM recent_searches ORDER BY lastModified ASC LIMIT 1 );" +
                " END";

        SupportSQLiteOpenHelper helper = db.getOpenHelper();
        SupportSQLiteDatabase writableDatabase = helper.getWritableDatabase();
        // The trigger lives in the database file, so it survives app restarts without being
        // recreated.
        writableDatabase.execSQL(stmt); // no need to drop first. will be executed maximum once
    }

    @Override
    public List<RecentSearch> load(int limit) {
        return db.roomDataStoreDAO().findAll(limit);
    }

    @Override
    public List<RecentSearch> load() {
        return db.roomDataStoreDAO().findAll();
    }

    @Override
    public void save(RecentSearch recentSearch) {
        db.roomDataStoreDAO().insert(recentSearch);
    }

    @Override
    public void deleteAll() {
        db.roomDataStoreDAO().deleteAll();
    }
}
