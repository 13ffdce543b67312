/*
 * Reports a popular-searches error by dispatching PopularSearchesFailure with the throwable on the
 * store.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction
import org.obratra.TypedStore

internal suspend fun TypedStore<*, CkAction>.handlePopularSearchesFailure(e: Throwable) {
    dispatch(PopularSearchesFailure(e))
}
