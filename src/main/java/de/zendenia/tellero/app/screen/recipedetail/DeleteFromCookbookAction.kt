/*
 * Closes the bottom sheet, then records the delete-from-cookbook action for the shown recipe and
 * opens the confirmation dialog for it.
 */
package de.zendenia.tellero.app.screen.recipedetail

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.screen.recipedetail.viewmodel.AbstractRecipeDetailViewModel

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun deleteFromCookbookAction(
    bottomSheetState: ModalBottomSheetState,
    viewState: State<RecipeDetailViewState>,
    viewModel: AbstractRecipeDetailViewModel,
    onOpenCookbookConfirmDeleteDialog: (RecipeBase) -> Unit,
) {
    // Suspends until the sheet is hidden, so the dialog opens only after the sheet has closed.
    bottomSheetState.hide()
    // With no loaded recipe, nothing happens beyond hiding the sheet.
    viewState.value.recipeBase?.apply {
        viewModel.trackDeleteFromCookbook(id, isPlus, isPrivateRecipe)
        onOpenCookbookConfirmDeleteDialog(this)
    }
}
