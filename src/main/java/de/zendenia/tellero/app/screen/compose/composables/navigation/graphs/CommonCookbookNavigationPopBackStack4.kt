/*
 * Exposes a NavHostController's popBackStack as a no-argument callback, with the Boolean result
 * thrown away by the block body.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs

import androidx.navigation.NavHostController

private class CommonCookbookNavigationPopBackStack4(
    private val receiver: NavHostController,
) : Function0<Unit> {
    override operator fun invoke() {
        receiver.popBackStack()
    }
}
