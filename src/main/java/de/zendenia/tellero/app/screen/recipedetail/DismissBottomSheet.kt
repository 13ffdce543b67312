/*
 * Hides the modal bottom sheet; as a suspend function it must run inside a coroutine.
 */
package de.zendenia.tellero.app.screen.recipedetail

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun dismissBottomSheet(bottomSheetState: ModalBottomSheetState) {
    bottomSheetState.hide()
}
