/*
 * Exposes a NavHostController's navigateUp as a no-argument callback, with its Boolean result
 * dropped by the block body.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs

import androidx.navigation.NavHostController

private class CommonShopNavigationNavigateUp2(
    private val receiver: NavHostController,
) : Function0<Unit> {
    override operator fun invoke() {
        receiver.navigateUp()
    }
}
