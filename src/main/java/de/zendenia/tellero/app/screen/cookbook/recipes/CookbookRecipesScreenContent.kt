/*
 * Connects the cookbook recipes screen's view state and view model to the shared RecipesScreen
 * layout. Each frame it reads list, collection, layout, banner and flag fields from the State
 * delegate and passes them straight through. Every item action is wrapped so the view model
 * records a tracking call before the caller's navigation callback runs. Adding to the meal planner
 * also reports to the view model, then branches on access. Paging and popular-recipe clicks go
 * directly to view model methods.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel

/**
 * Collection ids flow two ways: save, delete and note actions receive theirs from the item, while
 * edit takes viewState.collectionId at click time.
 */
@Composable
internal fun CookbookRecipesScreenContent(
    paddingValues: PaddingValues,
    viewModel: CookbookRecipesViewModel,
    viewStateDelegate: State<CookbookRecipesVS>,
    gridState: LazyGridState,
    onAdTileClick: (String) -> Unit,
    onManageRecipe: (recipeId: String, collectionId: String?) -> Unit,
    onDeleteRecipe: (item: RecipeTileDisplayModel, collectionId: String) -> Unit,
    onEditRecipe: (recipeId: String, isOldPrivateRecipe: Boolean, collectionId: String?) -> Unit,
    onEditRecipeNote: (recipeId: String, collectionId: String, isCollectionsExpired: Boolean, collectionLoginRequired: Boolean) -> Unit,
    onFindRecipes: () -> Unit,
    onOpenMealPlannerEditWeek: (recipeId: String) -> Unit,
    onOpenMealPlannerBenefits: () -> Unit,
) {
    // The action callbacks read the view state when invoked, so they always see the current values
    val viewState by viewStateDelegate
    RecipesScreen(
        recipeItems = viewState.recipeTileDisplayModels,
        collection = viewState.collection,
        layout = viewState.layout,
        bannerConfig = viewState.bannerConfig,
        lazyGridState = gridState,
        onAdTileClick = onAdTileClick,
        listItemActions = remember(viewState.hasMealPlannerAccess) {
            // The actions object is rebuilt only when hasMealPlannerAccess changes. Other state
            // changes keep the same instance, so RecipesScreen gets stable callbacks.
            ListItemActions(
                onSaveRecipe = { item, collectionId ->
                    viewModel.trackRecipeSave(item.id, item.isPlus, item.isPrivate)
                    onManageRecipe(item.id, collectionId)
                },
                onRecipeRating = viewModel::trackRecipeRating,
                onDeleteRecipe = { item, collectionId ->
                    viewModel.trackDeleteRecipeFromCookbook()
                    onDeleteRecipe(item, collectionId)
                },
                onClickNoteAdd = { recipeId, collectionId, isCollectionsExpired, collectionLoginRequired ->
                    viewModel.trackRecipeNoteAdd()
                    onEditRecipeNote(recipeId, collectionId, isCollectionsExpired, collectionLoginRequired)
                },
                onClickEditRecipe = { recipeId, isOldPrivateRecipe ->
                    viewModel.trackClickEditRecipe(isOldPrivateRecipe, recipeId)
                    onEditRecipe(recipeId, isOldPrivateRecipe, viewState.collectionId)
                },
                onAddToMealPlanner = { displayModel ->
                    viewModel.trackInitRecipeSchedule()
                    viewModel.onAddToMealplanner(
                        displayModel = displayModel,
                        hasMealPlannerAccess = viewState.hasMealPlannerAccess
                    )
                    if (viewState.hasMealPlannerAccess) {
                        // With access, the edit-week screen opens for this recipe id, for example
                        // "r1" leads to onOpenMealPlannerEditWeek("r1").
                        onOpenMealPlannerEditWeek(displayModel.id)
                    } else {
                        // Without access, the benefits screen opens instead. The view model has
                        // already been told access was false.
                        onOpenMealPlannerBenefits()
                    }
                },
            )
        },
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        hasRecipeDraft = viewState.hasRecipeDraft,
        isEditOldPrivateRecipeFeatureEnabled = viewState.isEditOldPrivateRecipeFeatureEnabled,
        isFilteringActive = viewState.isFilteringActive,
        isLatestSavedRecipesView = viewState.isLatestSavedRecipesView,
        onClickPopularRecipes = viewModel::trackPopularRecipes,
        onLoadMore = viewModel::loadMore,
        onFindRecipes = onFindRecipes,
    )
}
