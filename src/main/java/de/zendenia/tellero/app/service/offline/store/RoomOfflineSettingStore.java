/*
 * Keeps the offline-availability flags in a Room database, where a stored row for an id means that
 * item is offline available. update inserts active settings and deletes inactive ones, and lookups
 * and the full id list read back through the same DAO.
 */
package de.zendenia.tellero.app.service.offline.store;

import android.content.Context;

import androidx.room.Room;

import de.zendenia.tellero.app.inject.AppContext;

import java.util.List;

public class RoomOfflineSettingStore implements OfflineSettingsStore {

    private final RoomOfflineDatabase db;

    public RoomOfflineSettingStore(@AppContext Context context) {
        // Each instance builds its own database handle on the file "data-store-database".
        db = Room.databaseBuilder(context,
                RoomOfflineDatabase.class, "data-store-database").build();
    }

    @Override
    public void update(OfflineSetting setting) {
        if (setting.isActive()) {
            db.offlineSettingDAO().insert(setting);
        } else {
            db.offlineSettingDAO().delete(setting);
        }
    }

    @Override
    public boolean isOfflineAvailable(String id) {
        // A null result from find means no row, so the item is not offline.
        return db.offlineSettingDAO().find(id) != null;
    }

    @Override
    public List<String> allOfflineAvailabe() {
        return db.offlineSettingDAO().findAll();
    }
}
