/*
 * No-argument callback object that pops the top back stack entry of the given NavHostController
 * when invoked.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.bottomnav

import androidx.navigation.NavHostController

private class RecipeCreatePopBackStackAction(private val navController: NavHostController): () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
