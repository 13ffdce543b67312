/*
 * Defines the navigation destination for the screen that lists all search tags, with a fixed route
 * and no arguments.
 */
package de.zendenia.tellero.app.screen.search.tags.all

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController

import de.tellero.foundation.navigation.CkDestination

class AllSearchTagsDestination : CkDestination() {
    override val screenRoute = "/alle-suche-tags"

    override val arguments: List<NamedNavArgument> = emptyList()

    /**
     * Navigates with the inherited route property rather than reading screenRoute directly.
     */
    fun navigate(navController: NavHostController) {
        navController.navigate(route)
    }
}
