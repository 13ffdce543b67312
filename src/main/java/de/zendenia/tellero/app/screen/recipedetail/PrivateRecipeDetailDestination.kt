/*
 * Sets up navigation to a private recipe's detail screen, which takes a single string recipe ID
 * and asks for the screen to stay on. Callers either build the route from an ID or navigate to it
 * directly with optional NavOptions.
 */
package de.zendenia.tellero.app.screen.recipedetail

import androidx.navigation.NavDeepLink
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.navArgument

import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder
import de.tellero.foundation.navigation.args.CkKeepScreenOnDestination

class PrivateRecipeDetailDestination(
    deepLinks: List<NavDeepLink> = emptyList(),
) : CkDestination(deepLinks), CkKeepScreenOnDestination {

    override val screenRoute = "/privatrezepte"

    /**
     * Points to the companion's recipeIdArg, so the declared argument and the argument used in
     * route building share one name.
     */
    override val arguments = listOf(recipeIdArg)

    fun buildRouteWithArguments(recipeId: String): String =
        buildRouteToNavigate(
            screenRoute,
            RouteBuilder.DestinationParam(recipeId, recipeIdArg),
        )

    fun navigate(
        navController: NavController,
        recipeId: String,
        navOptions: NavOptions? = null,
    ) {
        // Builds the route again on each call, so every ID gets its own route.
        navController.navigate(buildRouteWithArguments(recipeId), navOptions)
    }

    companion object {
        val recipeIdArg = navArgument("recipeId") {
            type = NavType.StringType
        }
    }
}
