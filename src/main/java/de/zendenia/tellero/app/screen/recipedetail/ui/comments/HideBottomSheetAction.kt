/*
 * Suspending action that hides the given modal bottom sheet when invoked from a coroutine.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.comments

import androidx.compose.material.ModalBottomSheetState

internal class HideBottomSheetAction(private val state: ModalBottomSheetState) {
   suspend operator fun invoke() = state.hide()
}
