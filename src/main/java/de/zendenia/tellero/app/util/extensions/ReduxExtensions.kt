/*
 * Unchecked cast that widens a store's state and action types, so callers can treat the store as a
 * CkAppState store.
 */
package de.zendenia.tellero.app.util.extensions

import de.tellero.foundation.redux.CkAppState
import org.obratra.TypedStore

fun TypedStore<out CkAppState, *>.asCkAppState(): TypedStore<CkAppState, Any> {
    return this as TypedStore<CkAppState, Any>
}
