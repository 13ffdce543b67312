/*
 * Gathers one recipe and its collection ids and emits them once. Any failure of the cookbook
 * lookup is taken to mean the recipe is not saved, so the code falls back to the supplied local
 * recipe or the recipe API.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.data.async.AsyncResult
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.recipe.map
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal suspend fun FlowCollector<ManageRecipeState.RecipeWithCollections>.RecipeManageFlow(
    middleware: CookbookMiddleware,
    action: CookbookManageRecipeLoad,
    store: TypedStore<AppState, Any>,
    recipeAuthToken: String?,
    localRecipeBase: AsyncResult<RecipeBase?>?,
) {
  val state = store.state
  val authToken = selectOAuthTokenThreadSafe(middleware.coroutineContextProvider.main, state)
  val cookbookId = middleware.loadCookbookIdAppState(store)
  var note: String? = null

  // This starts as true and is cleared only in the catch branch, where the note also stays null.
  var inCookbook = true
  val recipeBase: RecipeBase = try {
    val recipeContainer = middleware.api.cookbook.getCookbookRecipe(
        authToken = authToken,
        cookbookId = cookbookId,
        recipeId = action.recipeId
    )
    note = recipeContainer.note
    recipeContainer.recipe.map()
  } catch (e: Throwable) {
    // Not saved in the cookbook: fall back to the local recipe or load it from the recipe API
    inCookbook = false
    // A null local result triggers the API fetch, and a missing recipe token is sent as an empty
    // string.
    localRecipeBase?.result
        ?: middleware.api.recipe.getRecipe(recipeAuthToken.orEmpty(), action.recipeId).map().asRecipeBase()
  }

  emit(
      ManageRecipeState.RecipeWithCollections(
          isInCookbook = inCookbook,
          recipeBase = recipeBase,
          inCollectionIds = middleware.api.cookbook.getCollectionsForRecipe(
              authToken = authToken,
              cookbookId = cookbookId,
              recipeId = action.recipeId
          ).collectionIds.toImmutableSet(),
          recipeNote = note
      )
  )
}
