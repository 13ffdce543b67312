/*
 * Opens the modal bottom sheet through show() and suspends the caller; it is the counterpart of
 * hideBottomSheet and dismissBottomSheet.
 */
package de.zendenia.tellero.app.screen.recipedetail

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun showBottomSheet(bottomSheetState: ModalBottomSheetState) {
    bottomSheetState.show()
}
