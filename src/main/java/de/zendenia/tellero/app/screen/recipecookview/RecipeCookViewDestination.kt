/*
 * Defines the navigation target for the cook view, whose route is the screen path plus one string
 * argument, the recipe id. The route is built from that argument, and a NavController extension
 * navigates to it. The class also implements CkKeepScreenOnDestination and
 * CkAllowOrientationChangeDestination.
 */
package de.zendenia.tellero.app.screen.recipecookview

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.navArgument

import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder
import de.tellero.foundation.navigation.args.CkAllowOrientationChangeDestination
import de.tellero.foundation.navigation.args.CkKeepScreenOnDestination

class RecipeCookViewDestination : CkDestination(), CkKeepScreenOnDestination, CkAllowOrientationChangeDestination {

    override val screenRoute: String = "/kochansicht"

    companion object {
        /**
         * Kept in the companion so the view model can read the argument name from SavedStateHandle
         * without an instance; renaming it changes both the route and that lookup.
         */
        val recipeIdArg = navArgument(name = "recipeId") {
            type = NavType.StringType
        }
    }

    override val arguments: List<NamedNavArgument> = listOf(
        recipeIdArg,
    )

    private fun buildRouteWithArguments(
        recipeId: String,
    ) = buildRouteToNavigate(
        screenRoute,
        RouteBuilder.DestinationParam(
            value = recipeId,
            namedNavArgument = recipeIdArg
        )
    )

    /**
     * As a member extension, this can only be called where a RecipeCookViewDestination instance is
     * in scope, for example inside with(destination) { ... }.
     */
    fun NavController.navigate(
        recipeId: String,
    ) = navigate(
        buildRouteWithArguments(
            recipeId = recipeId,
        )
    )
}
