/*
 * Suspending action, run within a coroutine scope, that hides the given modal bottom sheet.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope

internal class CookbookCollectionsHideSheetAction(
    private val bottomSheetState: ModalBottomSheetState
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is not used; hide suspends while the sheet hides.
        bottomSheetState.hide()
    }
}
