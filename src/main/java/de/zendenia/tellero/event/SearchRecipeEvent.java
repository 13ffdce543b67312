/*
 * Event that carries the Search given at construction to its subscribers.
 */
package de.zendenia.tellero.event;

import de.tellero.api.model.search.Search;

public class SearchRecipeEvent implements Event {

	final Search search;

	public SearchRecipeEvent(Search search) {
		this.search = search;
	}

	public Search getSearch() {
		return search;
	}
}
