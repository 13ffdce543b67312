/*
 * Defines the cookbook collections screen route, which takes one optional string argument,
 * collectionId, and navigates to it.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.navArgument

import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder

class CookbookRecipesDestination : CkDestination() {

    override val screenRoute: String = "/mein-kochbuch/sammlungen"

    companion object {
        val collectionIdArg: NamedNavArgument = navArgument("collectionId") {
            type = NavType.StringType
            nullable = true
        }
    }

    override val arguments = listOf(collectionIdArg)

    /**
     * Builds the route from the screen path plus the collection id parameter; a null id is
     * accepted because the argument is declared nullable.
     */
    fun navigate(navController: NavController, collectionId: String?) {
        val route = buildRouteToNavigate(
            screenRoute,
            RouteBuilder.DestinationParam(collectionId, collectionIdArg)
        )
        navController.navigate(route)
    }
}
