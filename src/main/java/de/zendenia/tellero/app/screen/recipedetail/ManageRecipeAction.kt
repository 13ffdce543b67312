/*
 * Closes the bottom sheet, then passes the shown recipe's id, plus flag and private flag to the
 * manage callback.
 */
package de.zendenia.tellero.app.screen.recipedetail

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun manageRecipeAction(
    bottomSheetState: ModalBottomSheetState,
    viewState: State<RecipeDetailViewState>,
    onManageRecipe: (recipeId: String, isPlus: Boolean, isPrivate: Boolean) -> Unit,
) {
    bottomSheetState.hide()
    // The state is read after hiding, and a null recipe means the callback is never invoked.
    viewState.value.recipeBase?.apply {
        onManageRecipe(id, isPlus, isPrivateRecipe)
    }
}
