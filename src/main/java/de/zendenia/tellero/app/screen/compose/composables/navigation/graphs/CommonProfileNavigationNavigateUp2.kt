/*
 * Adapts a NavHostController into a Function0 whose call runs navigateUp, ignoring whether any
 * navigation took place.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs

import androidx.navigation.NavHostController

private class CommonProfileNavigationNavigateUp2(
    private val receiver: NavHostController,
) : Function0<Unit> {
    override operator fun invoke() {
        receiver.navigateUp()
    }
}
