/*
 * Defines a navigation destination with a fixed route and no arguments, plus a helper that moves a
 * NavHostController to it.
 */
package de.zendenia.tellero.app.screen.search.tags.top

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import de.tellero.foundation.navigation.CkDestination

class TopSearchTagsDestination : CkDestination() {

    override val screenRoute: String = "/top-suche-tags"

    override val arguments: List<NamedNavArgument> = emptyList()

    fun navigate(navController: NavHostController) {
        // Navigates by the inherited route property, not by screenRoute.
        navController.navigate(route)
    }
}
