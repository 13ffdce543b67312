/*
 * View model for the recent recipes screen. It maps the recent-recipe selection from the app state
 * into recipe tile models and sets the empty-state flag when there are none. Quick-save handling
 * goes to QuickSaveStatusDelegate, which dispatches to the same store and reads its id set from
 * the tiles in the view state. Clearing the list and tracking the page impression are each one
 * dispatched action.
 */
package de.zendenia.tellero.app.screen.recentrecipes

import androidx.lifecycle.SavedStateHandle

import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.model.recipe.mapToRecipeTileDisplayModel
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.campaign.selectActiveCampaignIdAsIntForRecipe
import de.zendenia.tellero.app.redux.cookbook.IQuickSaveStatusDelegate
import de.zendenia.tellero.app.redux.cookbook.QuickSaveStatusDelegate
import de.zendenia.tellero.app.redux.cookbook.selectRecipeIsInCookbook
import de.zendenia.tellero.app.redux.profile.tracking.ProfileTracking
import de.zendenia.tellero.app.redux.purchases.selectIsAdfree
import de.zendenia.tellero.app.redux.recipe.recentrecipe.RecentRecipesClear
import de.zendenia.tellero.app.redux.recipe.recentrecipe.selectRecentRecipes
import de.zendenia.tellero.app.screen.cookbook.manage.QuickSaveOrigin

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

import org.obratra.TypedStore

internal class RecentRecipesViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle
) : CkViewModel<AppState, RecentRecipesViewModel.RecentRecipesViewState>(store, savedStateHandle),
    IQuickSaveStatusDelegate<RecentRecipesViewModel.RecentRecipesViewState> by QuickSaveStatusDelegate<RecentRecipesViewModel.RecentRecipesViewState>(
        dispatch = { store.dispatch(it) },
        map = { it.recentRecipes.mapTo(mutableSetOf(), RecipeTileDisplayModel::id) }
    ) {

    override fun mapViewState(appState: AppState): RecentRecipesViewState {
        // Each tile gets its position in the selection as its index, so the third recipe gets
        // index 2. Its cookbook, ad-free and campaign status come from the same app state
        // snapshot.
        val recentRecipesList =
            selectRecentRecipes(appState)
                .mapIndexed { index, recipe ->
                    recipe.mapToRecipeTileDisplayModel(
                        index = index,
                        isInCookbook = selectRecipeIsInCookbook(appState, recipe.id),
                        isAdfree = selectIsAdfree(appState),
                        activeCampaignId = selectActiveCampaignIdAsIntForRecipe(appState, recipe.id),
                        origin = QuickSaveOrigin.Undefined,
                        onTrackQuickSaveUndo = null)
                }
                .toPersistentList()
        // showEmptyState is taken from the mapped list, so it is true exactly when the selection
        // returned no recipes.
        return RecentRecipesViewState(
            recentRecipes = recentRecipesList,
            showEmptyState = recentRecipesList.isEmpty(),
        )
    }

    fun clearList() {
        dispatch(action = RecentRecipesClear())
    }

    // Dispatches the recently viewed recipes page impression action from ProfileTracking.
    fun trackPI() {
        dispatch(action = ProfileTracking.RecentlyViewedRecipes.PI)
    }

    data class RecentRecipesViewState(
        val recentRecipes: ImmutableList<RecipeTileDisplayModel>,
        val showEmptyState: Boolean,
    ) : CkViewState
}
