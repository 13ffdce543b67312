/*
 * Wraps a NavHostController as a no-argument function that pops the top back stack entry when
 * invoked.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs

import androidx.navigation.NavHostController

private class PlusNavigationPopBackStackAgain(
    private val navController: NavHostController,
) : () -> Unit {

    override fun invoke() {
        navController.popBackStack()
    }

}
