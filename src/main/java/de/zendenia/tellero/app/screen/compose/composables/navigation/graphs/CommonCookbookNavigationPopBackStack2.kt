/*
 * Wraps a NavHostController as a zero-argument function whose call pops the back stack, ignoring
 * the returned Boolean.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs

import androidx.navigation.NavHostController

private class CommonCookbookNavigationPopBackStack2(
    private val receiver: NavHostController,
) : Function0<Unit> {
    override operator fun invoke() {
        receiver.popBackStack()
    }
}
