/*
 * Wraps a search error in CookbookRecipesSearch.Failure and dispatches it to the store.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.zendenia.tellero.app.redux.app.AppState
import org.obratra.TypedStore

internal fun handleCookbookRecipesSearchError(
    store: TypedStore<AppState, Any>,
    e: Throwable
) {
    store.dispatch(CookbookRecipesSearch.Failure(e))
}
