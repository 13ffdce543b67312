/*
 * Room database giving access to the recent searches DAO.
 */
package de.zendenia.tellero.app.screen.search.recent;

import androidx.room.RoomDatabase;

public abstract class RecentSearchesDatabase extends RoomDatabase {

	public abstract RecentSearchDAO roomDataStoreDAO();

}
