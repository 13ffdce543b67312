/*
 * Suspends until it can return a non-null cookbook id, given any typed store.
 */
package de.zendenia.tellero.app.redux.cookbook

import org.obratra.TypedStore

interface ILoadCookbookId {
    suspend fun loadCookbookId(store: TypedStore<*, *>): String
}
