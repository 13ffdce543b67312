/*
 * Suspends until the given modal bottom sheet finishes its hide animation.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.comments

import androidx.compose.material.ModalBottomSheetState

internal suspend fun hideBottomSheet(
  bottomSheetState: ModalBottomSheetState,
) {
  bottomSheetState.hide()
}
