/*
 * Builds a cold flow that reads the auth token and cookbook id from the store once collected, then
 * emits the single containment-check response for the given recipes.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.api.model.cookbook.CookbookCheckContainmentResponse
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.obratra.TypedStore

internal suspend fun ContainmentCheckFlow(
  middleware: CookbookMiddleware,
  store: TypedStore<AppState, Any>,
  recipeIds: Set<String>
): Flow<CookbookCheckContainmentResponse> = flow {
  val api = middleware.api.cookbook
  val state = store.state
  val authToken = selectOAuthTokenThreadSafe(middleware.coroutineContextProvider.main, state)
  val cookbookId = middleware.loadCookbookIdAppState(store)
  // The API takes ids as one comma-separated string; for example, {"a","b"} becomes "a,b".
  val recipeIdsString = recipeIds.joinToString(",")
  emit(
    api.checkForContainment(
      authToken = authToken,
      cookbookId = cookbookId,
      recipeIds = recipeIdsString
    )
  )
}
