/*
 * Renders the cookbook recipe grid by reading the current view state and handing its data, the
 * grid state and a bundle of item actions to RecipesScreen inside the scaffold padding. Each item
 * action first calls a tracking method on the view model and then forwards to one of the
 * constructor's navigation callbacks, so analytics fire before any screen change. Reading
 * viewState.value inside invoke subscribes this composable to state changes, so it recomposes
 * whenever the view state is replaced.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import de.zendenia.tellero.app.model.recipe.RecipeBase

class CookbookRecipesContent(
    private val viewModel: CookbookRecipesViewModel,
    private val gridState: LazyGridState,
    private val onFindRecipes: () -> Unit,
    private val onAdTileClick: (String, String) -> Unit,
    private val viewState: State<CookbookRecipesViewState>,
    private val onManageRecipe: (String, String) -> Unit,
    private val onDeleteRecipe: (RecipeBase, String) -> Unit,
    private val onEditRecipeNote: (String, String, Boolean, Boolean) -> Unit,
    private val onEditRecipe: (String, Boolean, String) -> Unit,
    private val onOpenMealPlannerEditWeek: (RecipeBase) -> Unit,
    private val onOpenMealPlannerBenefits: () -> Unit,
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        RecipesScreen(
            listItems = viewState.value.recipeTileDisplayModels,
            collectionResult = viewState.value.collection,
            cookbookLayout = viewState.value.layout,
            bannerConfig = viewState.value.bannerConfig,
            gridState = gridState,
            listItemActions = remember(viewState.value.hasMealPlannerAccess) {
                // Rebuilt only when hasMealPlannerAccess changes, but the lambdas read
                // viewState.value when they run, so editRecipe gets the current collectionId
                // rather than the one present when the actions were built.
                ListItemActions(
                    saveRecipe = { item, collectionId ->
                        viewModel.trackRecipeSave(item.id, item.isPlus, item.isPrivateRecipe)
                        onManageRecipe(item.id, collectionId)
                    },
                    removeRecipe = viewModel::onRemoveRecipeFromCollection,
                    deleteRecipe = { item, collectionId ->
                        viewModel.trackDeleteRecipeFromCookbook()
                        onDeleteRecipe(item, collectionId)
                    },
                    editRecipeNote = { recipeId, collectionId, isSavedRecipe, isSavedSector ->
                        viewModel.trackRecipeNoteAdd()
                        onEditRecipeNote(recipeId, collectionId, isSavedRecipe, isSavedSector)
                    },
                    editRecipe = { recipeId, isPrivate ->
                        viewModel.trackClickEditRecipe(isPrivate, recipeId)
                        onEditRecipe(recipeId, isPrivate, viewState.value.collectionId)
                    },
                    addRecipeToPlannerWeek = { recipe ->
                        viewModel.trackInitRecipeSchedule()
                        viewModel.onAddToMealplanner(recipe, viewState.value.hasMealPlannerAccess)
                        if (viewState.value.hasMealPlannerAccess) {
                            onOpenMealPlannerEditWeek.invoke(recipe)
                        } else {
                            onOpenMealPlannerBenefits.invoke()
                        }
                    },
                    actionMenuOpen = viewModel::onActionMenuOpen,
                )
            },
            isLatestSavedRecipesView = viewState.value.isLatestSavedRecipesView,
            isRecipeCreateFeatureEnabled = viewState.value.isRecipeCreateFeatureEnabled,
            loadFindRecipes = remember(viewModel) {
                // Keyed on viewModel, so the method reference stays the same object across
                // recompositions and RecipesScreen does not see a new lambda each time. The same
                // holds for loadMore below.
                viewModel::onRetry
            },
            loadContentAdsKons = onFindRecipes,
            onAdTileClick = onAdTileClick,
            loadMore = remember(viewModel) {
                viewModel::onLoadMore
            },
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
        )
    }
}
