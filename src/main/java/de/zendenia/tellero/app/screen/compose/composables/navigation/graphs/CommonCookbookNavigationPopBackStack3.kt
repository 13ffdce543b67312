/*
 * Adapts a NavHostController into a Function0 that calls popBackStack, discarding whether an entry
 * was actually popped.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs

import androidx.navigation.NavHostController

private class CommonCookbookNavigationPopBackStack3(
    private val receiver: NavHostController,
) : Function0<Unit> {
    override operator fun invoke() {
        receiver.popBackStack()
    }
}
