/*
 * Turns a NavHostController into a no-argument callback that pops its back stack and ignores the
 * Boolean result.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs

import androidx.navigation.NavHostController

private class CommonSearchNavigationPopBackStack1(
    private val receiver: NavHostController,
) : Function0<Unit> {
    override operator fun invoke() {
        receiver.popBackStack()
    }
}
