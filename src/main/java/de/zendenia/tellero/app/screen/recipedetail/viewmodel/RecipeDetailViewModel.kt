/*
 * Shows a recipe whose id, short-video setting and search tracking properties are read from
 * navigation arguments in the SavedStateHandle. Creating the view model loads cookbook info for
 * logged-in users. The recipe itself loads on the initial view state if it is not loaded yet or
 * has failed. Retrying reloads both the recipe and the cookbook info.
 */
package de.zendenia.tellero.app.screen.recipedetail.viewmodel

import androidx.lifecycle.SavedStateHandle
import de.tellero.foundation.data.async.AsyncResult
import de.zendenia.tellero.app.model.recipe.RecipeScreenV4
import de.zendenia.tellero.app.model.search.AlgoliaTrackingProperties
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.recipe.RecipeLoad
import de.zendenia.tellero.app.screen.recipedetail.RecipeDetailDestination
import de.zendenia.tellero.app.service.ResourcesService
import org.obratra.TypedStore

class RecipeDetailViewModel(
    private val savedStateHandle: SavedStateHandle,
    store: TypedStore<AppState, Any>,
    resourcesService: ResourcesService
) : AbstractPublicRecipeDetailViewModel(savedStateHandle, store, resourcesService) {

    init {
        if (viewState.value.isLoggedIn) {
            loadCookbookInfo(recipeId)
        }
    }

    /**
     * The !! throws if the route lacks the recipe id argument. Because init reads this value for
     * logged-in users, such a route fails as soon as the view model is created.
     */
    override val recipeId: String
        get() = savedStateHandle.get<String>(RecipeDetailDestination.recipeIdArg.name)!!

    override val shouldHideShortVideos: String?
        get() {
            return savedStateHandle[RecipeDetailDestination.shouldHideShortVideosArg.name]
        }

    override val algoliaTrackingProperties: AlgoliaTrackingProperties?
        get() {
            return savedStateHandle[RecipeDetailDestination.algoliaTrackingPropertiesArg.name]
        }

    override fun onViewStateChanged(
        viewState: ViewState<RecipeScreenV4>,
        isInitial: Boolean
    ) {
        super.onViewStateChanged(viewState, isInitial)
        // Only the initial state is checked. A Failure counts as well as Init, so reopening the
        // screen after a failed load tries again, while Loading or loaded states are left alone.
        if (isInitial &&
            (viewState.recipeScreen is AsyncResult.Failure ||
                    viewState.recipeScreen is AsyncResult.Init)
        ) {
            dispatch(RecipeLoad(recipeId))
        }
    }

    override fun onRetryFailedRecipeLoad() {
        dispatch(RecipeLoad(recipeId))
        loadCookbookInfo(recipeId)
    }
}
