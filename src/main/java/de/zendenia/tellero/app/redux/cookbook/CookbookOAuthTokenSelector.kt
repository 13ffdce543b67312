/*
 * Narrows a general CkAppState to AppState before reading the OAuth token; the cast throws
 * ClassCastException when the state is not an AppState.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAppState
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe
import kotlin.coroutines.CoroutineContext

internal object CookbookOAuthTokenSelector {

    suspend operator fun invoke(
        context: CoroutineContext,
        state: CkAppState,
    ) = selectOAuthTokenThreadSafe(context, state as AppState)

}
