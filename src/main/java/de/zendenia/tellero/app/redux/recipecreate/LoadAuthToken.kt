/*
 * Fetches the possibly null OAuth token through the thread-safe selector; the state must be an
 * AppState or the cast throws.
 */
package de.zendenia.tellero.app.redux.recipecreate

import de.tellero.foundation.redux.CkAppState
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe
import kotlin.coroutines.CoroutineContext

internal suspend fun loadAuthToken(
    context: CoroutineContext,
    state: CkAppState,
): String? = selectOAuthTokenThreadSafe(context, state as AppState)
