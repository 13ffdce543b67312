/*
 * Wraps a NavHostController as a no-argument callback that navigates up one level when it is
 * invoked.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.bottomnav

import androidx.navigation.NavHostController

private class CookbookNavigateUpAction(private val navController: NavHostController): () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
