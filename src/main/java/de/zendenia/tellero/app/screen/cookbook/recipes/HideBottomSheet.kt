/*
 * Suspends the caller while the given modal bottom sheet hides.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes

import androidx.compose.material.ModalBottomSheetState

internal suspend fun hideBottomSheet(bottomSheetState: ModalBottomSheetState) {
    bottomSheetState.hide()
}
