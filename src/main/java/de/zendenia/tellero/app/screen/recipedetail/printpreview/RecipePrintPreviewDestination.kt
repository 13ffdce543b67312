/*
 * Describes the print preview navigation destination: its route path, a required string recipe id
 * and optional search tracking properties. navigate builds the route string through
 * buildRouteWithArguments and hands it to the NavController. Both rely on the argument definitions
 * kept in the companion object.
 */
package de.zendenia.tellero.app.screen.recipedetail.printpreview

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder
import de.zendenia.tellero.app.model.search.AlgoliaTrackingProperties
import de.zendenia.tellero.app.screen.compose.composables.navigation.args.types.AlgoliaTrackingPropertiesType

class RecipePrintPreviewDestination : CkDestination() {

    override val screenRoute: String = "/rezept-drucken-vorschau"
    /**
     * Uses the same companion argument objects that buildRouteWithArguments passes to the route
     * builder, so the declared arguments and the filled-in ones share names and types.
     */
    override val arguments: List<NamedNavArgument> = listOf(recipeIdArg, algoliaTrackingPropertiesArg)

    fun buildRouteWithArguments(
        recipeId: String,
        algoliaTrackingProperties: AlgoliaTrackingProperties?,
    ): String = buildRouteToNavigate(
        screenRoute,
        RouteBuilder.DestinationParam(recipeId, recipeIdArg),
        RouteBuilder.DestinationParam(algoliaTrackingProperties, algoliaTrackingPropertiesArg, true)
    )

    fun navigate(
        navController: NavController,
        recipeId: String,
        algoliaTrackingProperties: AlgoliaTrackingProperties?,
    ) = navController.navigate(buildRouteWithArguments(recipeId, algoliaTrackingProperties))

    companion object {

        val recipeIdArg: NamedNavArgument =
            navArgument("recipeId") { type = NavType.StringType }

        val algoliaTrackingPropertiesArg: NamedNavArgument =
            navArgument("algoliaTrackingProperties") {
                type = AlgoliaTrackingPropertiesType()
                // Nullable, matching the nullable algoliaTrackingProperties parameters of
                // buildRouteWithArguments and navigate.
                nullable = true
            }
    }
}
