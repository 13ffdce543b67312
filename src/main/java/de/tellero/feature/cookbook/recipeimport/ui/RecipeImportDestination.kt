/*
 * Describes the recipe import navigation destination: a fixed route path with two nullable string
 * arguments. It also adds a NavHostController extension that builds a route from that path. The
 * argument definitions sit in the companion object, so the arguments list and the navigate helper
 * share the same instances.
 */
package de.tellero.feature.cookbook.recipeimport.ui

import androidx.navigation.NavDeepLink
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder

class RecipeImportDestination(
    deeplinks: List<NavDeepLink>,
) : CkDestination(deeplinks) {
    override val screenRoute = "/mein-kochbuch/rezept-import"

    // define arguments for an optional recipe collection and an optional url that should be imported
    companion object {
        /**
         * Because this is nullable, the destination can be opened without a collection id.
         */
        val collectionIdArg = navArgument("collectionId") {
            type = NavType.StringType
            nullable = true
        }
        val urlArg = navArgument("url") {
            type = NavType.StringType
            nullable = true
        }
    }

    override val arguments = listOf(
        collectionIdArg,
        urlArg,
    )

    /**
     * Only collectionId is handed to buildRouteToNavigate, so this helper never supplies urlArg.
     */
    fun NavHostController.navigate(collectionId: String?) {
        val imported = buildRouteToNavigate(
            screenRoute,
            RouteBuilder.DestinationParam(collectionId, collectionIdArg),
        )
        navigate(imported)
    }
}
