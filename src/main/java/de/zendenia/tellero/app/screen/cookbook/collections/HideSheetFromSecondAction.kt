/*
 * suspending wrapper that hides the held modal bottom sheet through its state.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.material.ModalBottomSheetState

private class HideSheetFromSecondAction(
    private val bottomSheetState: ModalBottomSheetState
) {
    suspend fun hide() {
        bottomSheetState.hide()
    }
}
