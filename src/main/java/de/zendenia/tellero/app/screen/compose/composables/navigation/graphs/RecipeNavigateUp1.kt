/*
 * A no-argument callback that calls navigateUp on the held controller and discards its Boolean
 * result.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs

import androidx.navigation.NavHostController

private class RecipeNavigateUp1(val navController: NavHostController) : () -> Unit {
    override fun invoke() { navController.navigateUp() }
}
