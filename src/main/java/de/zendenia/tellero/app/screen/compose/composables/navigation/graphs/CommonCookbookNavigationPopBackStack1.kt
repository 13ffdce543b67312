/*
 * Turns a NavHostController into a no-argument callback that pops its back stack and drops the
 * Boolean result.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs

import androidx.navigation.NavHostController

private class CommonCookbookNavigationPopBackStack1(
    private val receiver: NavHostController,
) : Function0<Unit> {
    override operator fun invoke() {
        receiver.popBackStack()
    }
}
