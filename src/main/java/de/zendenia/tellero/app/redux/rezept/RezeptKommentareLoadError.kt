/*
 * Logs a comment-load error and dispatches a failure action keyed by the request's recipe id,
 * sorting and filter.
 */
package de.zendenia.tellero.app.redux.rezept

import de.zendenia.tellero.app.error.logException
import org.obratra.Store

class RezeptKommentareLoadError(private val store: Store<*>, private val action: RezeptKommentareLoad) {

    fun handle(e: Throwable) {
        logException(e)

        store.dispatch(RezeptKommentareLoadFailure(action.recipeId, action.sorting, action.filter, e))
    }
}
