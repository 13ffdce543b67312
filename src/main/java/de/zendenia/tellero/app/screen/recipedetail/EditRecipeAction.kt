/*
 * Closes the bottom sheet, then asks the caller to edit the shown recipe, passing the recipe id
 * and whether a draft exists.
 */
package de.zendenia.tellero.app.screen.recipedetail

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State

@OptIn(
    ExperimentalMaterialApi::class,
)
internal suspend fun editRecipeAction(
    bottomSheetState: ModalBottomSheetState,
    viewState: State<RecipeDetailViewState>,
    onEditRecipe: (recipeId: String, hasRecipeDraft: Boolean) -> Unit,
) {
    bottomSheetState.hide()
    // Skipped when no recipe is loaded, but the sheet is still hidden.
    viewState.value.recipeBase?.apply {
        onEditRecipe(id, viewState.value.hasRecipeDraft)
    }
}
