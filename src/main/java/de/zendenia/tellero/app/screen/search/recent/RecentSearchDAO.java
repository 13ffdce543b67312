/*
 * Declares the stored queries on recent search rows: reads, insert, update and clear-all.
 */
package de.zendenia.tellero.app.screen.search.recent;

import java.util.List;

public interface RecentSearchDAO {

	List<RecentSearch> findAll(int limit);

	List<RecentSearch> findAll();

	void insert(RecentSearch recentSearch);

	void update(RecentSearch recentSearch);

	void deleteAll();

}
