/*
 * Opens the given modal bottom sheet; being suspend, it must run in a coroutine.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.material.ModalBottomSheetState

internal suspend fun showBottomSheet(
    bottomSheetState: ModalBottomSheetState,
) {
    bottomSheetState.show()
}
