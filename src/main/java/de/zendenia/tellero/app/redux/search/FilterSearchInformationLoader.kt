/*
 * Returns the filter search result's search information from the current store state, or null when
 * none exists.
 */
package de.zendenia.tellero.app.redux.search

import de.zendenia.tellero.app.model.search.SearchInformation
import de.zendenia.tellero.app.redux.app.AppState
import org.obratra.TypedStore

internal suspend fun filterSearchInformation(
    store: TypedStore<AppState, Any>
): SearchInformation? = selectFilterSearchResult(store.state)?.searchInformation
