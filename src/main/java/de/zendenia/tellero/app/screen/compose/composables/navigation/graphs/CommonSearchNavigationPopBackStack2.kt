/*
 * Wraps a NavHostController as a zero-argument function that calls popBackStack, discarding
 * whether an entry was removed.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs

import androidx.navigation.NavHostController

private class CommonSearchNavigationPopBackStack2(
    private val receiver: NavHostController,
) : Function0<Unit> {
    override operator fun invoke() {
        receiver.popBackStack()
    }
}
