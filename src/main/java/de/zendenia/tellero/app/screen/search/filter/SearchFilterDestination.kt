/*
 * Describes the navigation destination for the search filter screen, which takes one string
 * argument named searchKey. Callers use navigate, which builds the concrete route from screenRoute
 * plus the searchKey value through the inherited route builder.
 */
package de.zendenia.tellero.app.screen.search.filter

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder

internal class SearchFilterDestination : CkDestination() {

    override val screenRoute = "/suche-filter"

    companion object {
        val searchKeyArg = navArgument("searchKey") {
            type = NavType.StringType
        }
    }

    /**
     * Declares the same searchKeyArg that buildRouteWithArguments fills, so the declared argument
     * and the passed value share one name.
     */
    override val arguments: List<NamedNavArgument> = listOf(searchKeyArg)

    fun navigate(navController: NavHostController, searchKey: String) {
        navController.navigate(buildRouteWithArguments(searchKey))
    }

    private fun buildRouteWithArguments(searchKey: String) = buildRouteToNavigate(
        screenRoute,
        RouteBuilder.DestinationParam(searchKey, searchKeyArg)
    )
}
