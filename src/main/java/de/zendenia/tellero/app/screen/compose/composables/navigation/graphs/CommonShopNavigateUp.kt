/*
 * Wraps a NavHostController as a no-argument function that moves up one level through navigateUp
 * when invoked.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs

import androidx.navigation.NavHostController

private class CommonShopNavigateUp(
    private val navController: NavHostController
) : () -> Unit {

    override fun invoke() {
        navController.navigateUp()
    }

}
