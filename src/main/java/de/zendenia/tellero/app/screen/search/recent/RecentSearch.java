/*
 * Holds one search term with the time it was last used, as stored in the recent_searches table.
 */
package de.zendenia.tellero.app.screen.search.recent;

import java.util.Date;

/**
 * Search term which was searched
 */

public class RecentSearch {

	/**
	 * Matches the table name in RecentSearchDAO_Impl's queries.
	 */
	public static final String TABLE_NAME = "recent_searches";
	String searchQuery;
	Date lastModified;

	public RecentSearch(String searchQuery, Date lastModified) {
		this.searchQuery = searchQuery;
		this.lastModified = lastModified;
	}

	public Date getLastModified() {
		return lastModified;
	}

	public String getSearchQuery() {
		return searchQuery;
	}

}
