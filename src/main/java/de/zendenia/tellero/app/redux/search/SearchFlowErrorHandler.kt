/*
 * Routes a search failure to the store: the home screen latest-recipes key gets a teaser failure
 * action, and every other key gets a SearchFailure.
 */
package de.zendenia.tellero.app.redux.search

import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.teaser.TeasersLatestRecipesLoadFailure
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal suspend fun FlowCollector<*>.searchFlowErrorHandler(
    searchKey: String,
    store: TypedStore<AppState, Any>,
    e: Throwable
) {
    if (searchKey == "latest-recipes_homescreen") {
        store.dispatch(TeasersLatestRecipesLoadFailure(e))
    } else {
        store.dispatch(SearchFailure(searchKey, e))
    }
}
