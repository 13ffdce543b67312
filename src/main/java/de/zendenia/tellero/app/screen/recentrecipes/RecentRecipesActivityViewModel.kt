package de.zendenia.tellero.app.screen.recentrecipes

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import de.tellero.api.model.Rating
import de.tellero.api.model.recipe.RecipeBase
import de.tellero.raclette.routing.Routes
import de.zendenia.R
import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.navigation.RoutingAction
import de.zendenia.tellero.app.redux.recipe.recentrecipe.RecentRecipeTrackPi
import de.zendenia.tellero.app.redux.recipe.recentrecipe.RecentRecipesClear
import de.zendenia.tellero.app.redux.recipe.recentrecipe.selectRecentRecipes
import de.zendenia.tellero.app.screen.common.ReduxViewModel
import de.zendenia.tellero.app.util.ui.emptystate.EmptyStateDisplayModelKt
import org.obratra.Store

/**
 * View model of the data-binding RecentRecipesActivity (the Compose screen has its own
 * RecentRecipesViewModel). It maps the recent recipes of the store and clears them through it.
 */
class RecentRecipesActivityViewModel(store: Store<AppState>) : ReduxViewModel<RecentRecipesViewState>(store) {

    /**
     * Set by RecentRecipesParams.inject or init; null when the screen was opened without one.
     */
    @JvmField
    var origin: Origin? = null

    val recentRecipes: LiveData<List<RecipeBase>> = viewState.map { it.recentRecipes }

    /**
     * Visible only while the list is empty; its button opens the search start screen.
     */
    val emptyStateDisplayModel: LiveData<EmptyStateDisplayModelKt> = viewState.map {
        EmptyStateDisplayModelKt(
            isVisible = it.showEmptyState,
            headlineId = R.string.recent_recipes_empty_state_headline,
            textId = R.string.recent_recipes_empty_state_text,
            ctaButtonTextId = R.string.recent_recipes_empty_state_cta_text,
            drawableId = R.drawable.ic_local_restaurant_24dp_outline,
            click = { dispatch(object : RoutingAction(Routes.searchStart().request()) {}) }
        )
    }

    override fun mapViewState(appState: AppState): RecentRecipesViewState {
        val recipes = selectRecentRecipes(appState).map { it.asApiRecipeBase() }
        return RecentRecipesViewState(recipes, recipes.isEmpty())
    }

    /**
     * Keeps the origin and tracks the page impression with it.
     */
    fun init(origin: Origin?) {
        this.origin = origin
        dispatch(RecentRecipeTrackPi(trackingOrigin(origin)))
    }

    fun clearList() {
        dispatch(RecentRecipesClear())
    }

    // The tiles of this screen show the api RecipeBase; the store keeps the program's model.
    private fun de.zendenia.tellero.app.model.recipe.RecipeBase.asApiRecipeBase(): RecipeBase {
        val model = this
        return RecipeBase().apply {
            id = model.id
            title = model.title
            subtitle = model.subtitle
            preparationTime = model.preparationTime
            difficulty = model.difficulty
            hasImage = model.hasImage
            type = model.type
            previewImageId = model.previewImageId
            hasVideo = model.hasVideo
            rating = model.rating?.let { modelRating ->
                Rating().apply {
                    rating = modelRating.rating
                    numVotes = modelRating.numVotes.toLong()
                }
            }
        }
    }

    // The store's tracking action takes the program's Origin; screen, element and interaction carry over.
    private fun trackingOrigin(origin: Origin?): de.zendenia.tellero.app.model.tracking.Origin =
        if (origin == null) {
            de.zendenia.tellero.app.model.tracking.Origin.EMPTY
        } else {
            de.zendenia.tellero.app.model.tracking.Origin(origin.screen, origin.element, origin.interaction, null, null)
        }
}
