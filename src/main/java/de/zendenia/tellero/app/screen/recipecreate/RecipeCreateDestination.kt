/*
 * Declares the navigation destination for creating a private recipe, with two optional string
 * arguments for a collection id and a recipe id. Callers use navigate, which hands the route and
 * both values to the base class's route builder and then navigates to the built route.
 */
package de.zendenia.tellero.app.screen.recipecreate

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument

import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder

class RecipeCreateDestination(deeplinks: List<NavDeepLink>) : CkDestination(deeplinks) {
    override val screenRoute = "/mein-kochbuch/privatrezepte/erstellen"

    /**
     * The same two argument definitions are paired with their values in navigate.
     */
    override val arguments: List<NamedNavArgument> = listOf(collectionIdArg, recipeIdArg)

    fun navigate(
        navController: NavHostController,
        collectionId: String?,
        recipeId: String?,
    ): Unit = navController.navigate(
        buildRouteToNavigate(
            screenRoute,
            RouteBuilder.DestinationParam(collectionId, collectionIdArg),
            RouteBuilder.DestinationParam(recipeId, recipeIdArg),
        ),
    )

    companion object {
        // Setting nullable to true lets either id be absent, so callers may pass null for both.
        val collectionIdArg = navArgument("collectionId") {
            type = NavType.StringType
            nullable = true
        }
        val recipeIdArg = navArgument("recipeId") {
            type = NavType.StringType
            nullable = true
        }
    }
}
