/*
 * Callback object whose invoke pops the top entry from the given NavHostController's back stack.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.bottomnav

import androidx.navigation.NavHostController

private class RecipeCreatePopBackStackActionFive(private val navController: NavHostController): () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
