/*
 * No-argument callback that pops the current back stack entry of the NavHostController it holds.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.bottomnav

import androidx.navigation.NavHostController

private class RecipeCreatePopBackStackActionFour(private val navController: NavHostController): () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
