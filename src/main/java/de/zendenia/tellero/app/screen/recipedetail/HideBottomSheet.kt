/*
 * Hides the modal bottom sheet and suspends the caller until hide() returns; the body is the same
 * as dismissBottomSheet.
 */
package de.zendenia.tellero.app.screen.recipedetail

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun hideBottomSheet(bottomSheetState: ModalBottomSheetState) {
    bottomSheetState.hide()
}
