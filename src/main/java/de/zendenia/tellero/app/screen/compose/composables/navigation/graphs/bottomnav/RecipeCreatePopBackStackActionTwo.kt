/*
 * Callback object whose invoke pops the top back stack entry of the NavHostController it was built
 * with.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.bottomnav

import androidx.navigation.NavHostController

private class RecipeCreatePopBackStackActionTwo(private val navController: NavHostController): () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
