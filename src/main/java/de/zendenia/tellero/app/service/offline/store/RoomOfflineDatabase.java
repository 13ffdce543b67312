/*
 * Room database holding the offline entity and offline setting tables, exposing one DAO for each.
 */
package de.zendenia.tellero.app.service.offline.store;

import androidx.room.RoomDatabase;

public abstract class RoomOfflineDatabase extends RoomDatabase {
    public abstract OfflineEntityDAO roomDataStoreDAO();
    public abstract OfflineSettingDAO offlineSettingDAO();
}
