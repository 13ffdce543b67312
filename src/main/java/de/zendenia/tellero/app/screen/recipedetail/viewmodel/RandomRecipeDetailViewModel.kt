/*
 * Shows a recipe picked at random: creating the view model dispatches a request for a random
 * recipe id, and the recipe screen loads once that id is in the store. recipeId reads the id
 * result from store state on every access, so it stays null until the request succeeds. Until
 * then, getRecipeScreen turns the id request's progress into the screen state. onViewStateChanged
 * runs on state changes and starts the recipe and cookbook loads once an id exists. Retrying
 * dispatches the id request again instead of reloading a recipe.
 */
package de.zendenia.tellero.app.screen.recipedetail.viewmodel

import androidx.lifecycle.SavedStateHandle
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.isNullOrInit
import de.zendenia.tellero.app.model.recipe.RecipeScreenV4
import de.zendenia.tellero.app.model.search.AlgoliaTrackingProperties
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.recipe.RandomRecipeIdLoad
import de.zendenia.tellero.app.redux.recipe.RecipeLoad
import de.zendenia.tellero.app.redux.recipe.selectRandomRecipeId
import de.zendenia.tellero.app.service.ResourcesService
import org.obratra.TypedStore

class RandomRecipeDetailViewModel(
    private val store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle,
    resourcesService: ResourcesService
) : AbstractPublicRecipeDetailViewModel(savedStateHandle, store, resourcesService, true) {

    init {
        dispatch(RandomRecipeIdLoad())
    }

    override fun onViewStateChanged(
        viewState: ViewState<RecipeScreenV4>,
        isInitial: Boolean
    ) {
        super.onViewStateChanged(viewState, isInitial)
        recipeId?.let {
            // Only an Init recipe state triggers a load, so Loading, loaded or failed states do
            // not dispatch again on later changes.
            if (viewState.recipeScreen is AsyncResult.Init) {
                dispatch(RecipeLoad(it))
            }
            // Cookbook info loads only for logged-in users, and only while it is null or still
            // Init.
            if (viewState.isLoggedIn && viewState.cookbookInfo.isNullOrInit()) {
                loadCookbookInfo(it)
            }
        }
    }

    override val algoliaTrackingProperties: AlgoliaTrackingProperties? = null

    override val recipeId: String?
        get() {
            return store.state.selectRandomRecipeId().result
        }

    override fun onRetryFailedRecipeLoad() {
        dispatch(RandomRecipeIdLoad())
    }

    override fun getRecipeScreen(
        appState: AppState,
        recipeId: String?
    ): AsyncResult<RecipeScreenV4> {
        if (recipeId != null) return super.getRecipeScreen(appState, recipeId)
        // No random recipe id yet: reflect the state of the id request instead
        val result = appState.selectRandomRecipeId()
        // If the id request failed, the screen fails with the same throwable, which gives the
        // retry path an error to show. If it is loading, the screen shows loading. Any other id
        // state maps to Init.
        return when (result) {
            is AsyncResult.Failure -> AsyncResult.Failure(result.throwable)
            is AsyncResult.Loading -> AsyncResult.Loading()
            else -> AsyncResult.Init()
        }
    }
}
