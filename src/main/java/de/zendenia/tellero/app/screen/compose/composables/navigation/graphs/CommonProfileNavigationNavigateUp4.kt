/*
 * Turns a NavHostController into a no-argument callback that runs navigateUp and drops the Boolean
 * it returns.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs

import androidx.navigation.NavHostController

private class CommonProfileNavigationNavigateUp4(
    private val receiver: NavHostController,
) : Function0<Unit> {
    override operator fun invoke() {
        receiver.navigateUp()
    }
}
