/*
 * Builds the content of a modal bottom sheet of cookbook actions for the recipe detail screen.
 * Each action of RdsCookbookBottomSheetContent is tied to view model tracking, caller callbacks
 * and hiding the sheet. The actions that need the recipe read it from the view state when clicked,
 * not when the lambda is built.
 */
package de.zendenia.tellero.app.screen.recipedetail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.screen.recipedetail.viewmodel.AbstractRecipeDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns a lambda instead of emitting UI directly, so the caller can pass it as sheet content;
 * hide() suspends, so each action launches it in coroutineScope.
 */
@Composable
private fun recipeDetailBottomSheetContent(
    coroutineScope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    viewModel: AbstractRecipeDetailViewModel,
    viewState: State<RecipeDetailViewState>,
    onManageRecipe: (String, Boolean, Boolean) -> Unit,
    onOpenCookbookConfirmDeleteDialog: (RecipeBase) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    RdsCookbookBottomSheetContent(
        navigateBack = {
            coroutineScope.launch { bottomSheetState.hide() }
            viewModel.trackCookbookBottomSheetCanceled()
        },
        navigateToManageRecipe = {
            viewState.value.recipeBase?.let { recipe ->
                onManageRecipe(recipe.id, recipe.isPlus, recipe.isPrivateRecipe)
            }
            coroutineScope.launch { bottomSheetState.hide() }
        },
        showDeleteRecipeDialog = {
            viewState.value.recipeBase?.also { recipe ->
                viewModel.trackDeleteFromCookbook(
                    recipeId = recipe.id,
                    isPlus = recipe.isPlus,
                    isPrivateRecipe = recipe.isPrivateRecipe,
                )
                // Tracking runs before the dialog opens; with a null recipeBase both are skipped,
                // but the sheet still hides.
                onOpenCookbookConfirmDeleteDialog(recipe)
            }
            coroutineScope.launch { bottomSheetState.hide() }
        },
    )
}
