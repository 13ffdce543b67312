/*
 * Wraps a NavHostController as a zero-argument function whose call runs navigateUp, discarding
 * whether navigation happened.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs

import androidx.navigation.NavHostController

private class CommonProfileNavigationNavigateUp5(
    private val receiver: NavHostController,
) : Function0<Unit> {
    override operator fun invoke() {
        receiver.navigateUp()
    }
}
