/*
 * Suspends until the given modal bottom sheet finishes its show animation.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.comments

import androidx.compose.material.ModalBottomSheetState

internal suspend fun showBottomSheet(
  bottomSheetState: ModalBottomSheetState,
) {
  bottomSheetState.show()
}
