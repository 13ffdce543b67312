/*
 * Imports a recipe from an external URL. It sends the URL to the API's create-external-recipe
 * call, maps the returned recipe, saves it into the action's collection, and emits a success
 * action. The auth state is selected from the store's current state using the main coroutine
 * context. When the caller reports no import access beforehand, a user status reload is emitted
 * afterwards.
 */
package de.zendenia.tellero.app.redux.recipecreate

import de.tellero.api.model.cookbook.externalrecipe.ApiCookbookCreateExternalRecipeRequest
import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.cookbook.privaterecipe.map
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.cookbook.CookbookUserStatus
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

private class ImportExternalRecipeFlow(
    private val middleware: RecipeCreateMiddleware,
    private val store: TypedStore<AppState, Any>,
    private val action: RecipeCreate.ExternalRecipeImport.Start,
    private val hasExternalRecipeImportAccess: Boolean
) {

    suspend operator fun invoke(flowCollector: FlowCollector<CkAction>) {
        val cookbookId = middleware.loadCookbookId(store)
        val authState = selectOAuthTokenThreadSafe(middleware.coroutineContextProvider.main, store.state)
        val apiRequest = ApiCookbookCreateExternalRecipeRequest(externalRecipeUrl = action.url)
        val apiResponse = middleware
            .api
            .cookbook
            .createExternalRecipe(authState, cookbookId, apiRequest)
        val apiRecipe = apiResponse.findRecipe()
        // Mapping gives the app-side recipe, whose id is used for the collection save.
        val recipe = apiRecipe.map()

        // The collection save finishes before Success is emitted, and its result travels with that
        // action.
        val saveInCollectionResult =
            middleware.saveInCollection(authState, cookbookId, recipe.id, action.collectionId)

        // import external recipe success
        flowCollector.emit(
            RecipeCreate.ExternalRecipeImport.Success(recipe.id, saveInCollectionResult),
        )

        // update user status - if user did not have accessExternalRecipeImport permission before
        if (!hasExternalRecipeImportAccess) {
            flowCollector.emit(CookbookUserStatus.Load)
        }

    }

}
