/*
 * Saves a recipe note: it sends the edit request for the current cookbook with a token read on the
 * main context, then emits the server's notification to the receiving collector.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.api.model.cookbook.ApiCookbookRecipeEditNoteRequest
import de.tellero.api.model.notification.ApiAbstractNotification
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal suspend fun FlowCollector<ApiAbstractNotification>.collectCookbookRecipeNoteSave(
    middleware: CookbookMiddleware,
    store: TypedStore<AppState, Any>,
    action: CookbookRecipeNoteSave
) {
    // The note is sent as given unless blank, so a note of "   " goes out as "".
    val response = middleware.api.cookbook.editRecipeNote(
        authToken = selectOAuthTokenThreadSafe(
            mainContext = middleware.coroutineContextProvider.main,
            state = store.state
        ),
        cookbookId = middleware.loadCookbookIdAppState(store),
        recipeId = action.recipeId,
        request = ApiCookbookRecipeEditNoteRequest(
            note = action.note.ifBlank { "" }
        )
    )
    // Runs only after the request returns; an exception from the call skips this emit and reaches
    // the caller.
    emit(response)
}
