/*
 * Navigation destination for the recent recipes screen. It has a fixed route with no arguments,
 * and callers reach it through navigate.
 */
package de.zendenia.tellero.app.screen.recentrecipes

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController

import de.tellero.foundation.navigation.CkDestination

class RecentRecipesDestination : CkDestination() {
    override val screenRoute: String = "/letzte-rezepte"

    override val arguments: List<NamedNavArgument> = emptyList()

    fun navigate(navController: NavHostController) {
        navController.navigate(screenRoute)
    }
}
