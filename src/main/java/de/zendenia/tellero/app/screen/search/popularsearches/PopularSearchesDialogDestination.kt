/*
 * A navigation destination with a fixed screen route and no arguments, whose navigate() sends the
 * NavController to the route inherited from the base class.
 */
package de.zendenia.tellero.app.screen.search.popularsearches

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController

import de.tellero.foundation.navigation.CkDestination

class PopularSearchesDialogDestination : CkDestination() {
    override val screenRoute: String = "/aktuell-beliebte-suchen"
    override val arguments: List<NamedNavArgument> = emptyList()

    fun navigate(navController: NavController) {
        navController.navigate(route)
    }
}
