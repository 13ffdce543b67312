/*
 * Defines the navigation destination for the collection edit dialog as a fixed route with two
 * arguments: an origin of custom type and an optional collection id. navigate turns the given
 * values into a concrete route through the inherited route builder and passes it to the
 * NavController.
 */
package de.zendenia.tellero.app.screen.cookbook.collections.edit

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.screen.compose.composables.navigation.args.types.OriginType

class CookbookEditCollectionDialogDestination : CkDestination() {

    companion object {
        val originArg = navArgument("origin") { type = OriginType() }
        /**
         * Nullable, so the dialog can open without an id; the view model then falls back to a new
         * collection.
         */
        val collectionIdArg = navArgument("collectionId") {
            type = NavType.StringType
            nullable = true
        }
    }

    override val screenRoute: String = "/mein-kochbuch/sammlung-bearbeiten"

    /**
     * The view model reads both values back from its SavedStateHandle by these arguments' names.
     */
    override val arguments: List<NamedNavArgument> = listOf(originArg, collectionIdArg)

    fun navigate(navController: NavController, origin: Origin, collectionId: String?) {
        navController.navigate(
            buildRouteToNavigate(
                screenRoute,
                RouteBuilder.DestinationParam(origin, originArg, true),
                RouteBuilder.DestinationParam(collectionId, collectionIdArg)
            )
        )
    }
}
