/*
 * Store extension that reads the user's AGB status from the current app state.
 */
package de.zendenia.tellero.app.redux.purchases

import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectUserAgbStatus

import org.obratra.TypedStore

fun TypedStore<AppState, Any>.agbStatus() = state.selectUserAgbStatus()
