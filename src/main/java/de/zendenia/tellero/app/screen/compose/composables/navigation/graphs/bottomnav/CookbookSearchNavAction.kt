/*
 * No-argument callback object that switches the given NavHostController to the search bottom
 * navigation item through the navigateToSearchBottomNavItem extension.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.bottomnav

import androidx.navigation.NavHostController
import de.zendenia.tellero.app.screen.compose.composables.navigation.extensions.navigateToSearchBottomNavItem

private class CookbookSearchNavAction(private val navController: NavHostController): () -> Unit {
    override fun invoke() {
        navController.navigateToSearchBottomNavItem()
    }
}
