/*
 * Reports whether a user is logged in, as read from the store's current state.
 */
package de.zendenia.tellero.app.redux.search

import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import org.obratra.TypedStore

internal suspend fun filterUserLoggedIn(store: TypedStore<AppState, Any>): Boolean =
    selectIsUserLoggedIn(store.state)
