/*
 * Opens the given modal bottom sheet. Because invoke suspends, it must be called from a coroutine.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.material.ModalBottomSheetState

private class ShowBottomSheetAction(
    private val bottomSheetState: ModalBottomSheetState
) {
    suspend operator fun invoke() = bottomSheetState.show()
}
