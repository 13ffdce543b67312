/*
 * Turns a NavHostController into a no-argument callback that calls the
 * navigateToCookbookBottomNavItem extension on it and returns that call's result.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs

import androidx.navigation.NavHostController

import de.zendenia.tellero.app.screen.compose.composables.navigation.extensions.navigateToCookbookBottomNavItem

private class CommonHomeNavigationToCookbookBottomNavItem(
    private val receiver: NavHostController,
) : Function0<Unit> {
    override operator fun invoke() = receiver.navigateToCookbookBottomNavItem()
}
