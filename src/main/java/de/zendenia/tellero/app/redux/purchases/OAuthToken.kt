/*
 * Reads the OAuth token from state and throws NullPointerException when the selector returns null.
 */
package de.zendenia.tellero.app.redux.purchases

import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectOAuthToken

import org.obratra.TypedStore

fun TypedStore<AppState, Any>.oAuthToken() = state.selectOAuthToken()!!
