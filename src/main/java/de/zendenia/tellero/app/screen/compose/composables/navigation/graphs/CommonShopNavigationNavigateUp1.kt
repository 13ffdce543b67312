/*
 * Adapts a NavHostController into a Function0 that calls navigateUp and throws away the Boolean it
 * returns.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs

import androidx.navigation.NavHostController

private class CommonShopNavigationNavigateUp1(
    private val receiver: NavHostController,
) : Function0<Unit> {
    override operator fun invoke() {
        receiver.navigateUp()
    }
}
