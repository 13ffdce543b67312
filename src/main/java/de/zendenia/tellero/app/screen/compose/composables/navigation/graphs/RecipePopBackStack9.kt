/*
 * A no-argument callback that calls popBackStack on the held controller, discarding whether
 * anything was popped.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs

import androidx.navigation.NavHostController

private class RecipePopBackStack9(val navController: NavHostController) : () -> Unit {
    override fun invoke() { navController.popBackStack() }
}
