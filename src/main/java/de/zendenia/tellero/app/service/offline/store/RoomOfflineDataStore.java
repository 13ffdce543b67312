/*
 * Implements OfflineDataStore by handing each call to the entity DAO of a Room database named
 * data-store-database. Every exists method reduces to a DAO count being above zero, and delete
 * reports whether at least one row went away. All calls are synchronous and block the calling
 * thread.
 */
package de.zendenia.tellero.app.service.offline.store;

import android.content.Context;

import androidx.room.Room;

import de.zendenia.tellero.app.inject.AppContext;

import java.util.List;

public class RoomOfflineDataStore implements OfflineDataStore {
    private final RoomOfflineDatabase db;

    /**
     * Each instance builds its own RoomOfflineDatabase object. The builder does not enable
     * main-thread queries, so store methods belong on a background thread.
     */
    public RoomOfflineDataStore(@AppContext Context context) {
        db = Room.databaseBuilder(context,
                RoomOfflineDatabase.class, "data-store-database").build();
    }

    @Override
    public OfflineEntity load(String type, String id) {
        return db.roomDataStoreDAO().find(type, id);
    }

    @Override
    public List<OfflineEntity> load(String type, int offset, int limit) {
        return db.roomDataStoreDAO().find(type, offset, limit);
    }

    @Override
    public List<OfflineEntity> load(String type, int offset, int limit, int state) {
        return db.roomDataStoreDAO().find(type, offset, limit, state);
    }

    @Override
    public List<OfflineEntity> load(int offset, int limit, int state) {
        return db.roomDataStoreDAO().find(offset, limit, state);
    }

    @Override
    public List<String> findIds(String type) {
        return db.roomDataStoreDAO().findIds(type);
    }

    @Override
    public void save(OfflineEntity offlineEntity) {
        db.roomDataStoreDAO().insert(offlineEntity);
    }

    @Override
    public boolean exists(String type, String id) {
        // Every exists overload turns a DAO count into a boolean that is true for any count of one
        // or more, so counts of 1 and of 3 both give true.
        return db.roomDataStoreDAO().count(type, id) > 0;
    }

    @Override
    public int count(String type, int state) {
        return db.roomDataStoreDAO().count(type, state);
    }

    @Override
    public int count(int state) {
        return db.roomDataStoreDAO().count(state);
    }

    @Override
    public boolean exists(String type, int state) {
        return db.roomDataStoreDAO().count(type, state) > 0;
    }

    @Override
    public boolean exists(int state) {
        return db.roomDataStoreDAO().count(state) > 0;
    }

    @Override
    public boolean exists(String type, String id, int state) {
        return db.roomDataStoreDAO().count(type, id, state) > 0;
    }

    @Override
    public boolean delete(String type, String id) {
        // Returns true when the DAO reports one or more rows removed, and false when nothing
        // matched.
        return db.roomDataStoreDAO().delete(type, id) > 0;
    }

    @Override
    public void deleteAll(String type) {
        db.roomDataStoreDAO().deleteAllType(type);
    }

    @Override
    public void deleteAll() {
        db.roomDataStoreDAO().deleteAll();
    }
}
