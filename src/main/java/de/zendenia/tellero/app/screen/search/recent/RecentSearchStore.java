/*
 * Abstracts recent-search storage for RecentSearchInteractor, with limited and full reads.
 */
package de.zendenia.tellero.app.screen.search.recent;

import java.util.List;

public interface RecentSearchStore {

	List<RecentSearch> load(int limit);

	List<RecentSearch> load();

	void save(RecentSearch recentSearch);

	void deleteAll();
}
