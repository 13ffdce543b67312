/*
 * Defines the navigation destination for the manage-recipe dialog as a fixed route with a required
 * recipe id, an optional source collection id and a QuickSaveOrigin enum. navigate fills these
 * from its parameters, in the same order, through the inherited route builder and sends the
 * NavController there.
 */
package de.zendenia.tellero.app.screen.cookbook.manage

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder

class CookbookManageRecipeDialogDestination : CkDestination() {

    companion object {
        val recipeIdArg = navArgument("recipeId") {
            type = NavType.StringType
        }
        /**
         * Nullable to match navigate's default of null; the parameter name collectionId differs
         * from this argument name.
         */
        val sourceCollectionIdArg = navArgument("sourceCollectionId") {
            type = NavType.StringType
            nullable = true
        }
        /**
         * Registered under quickSaveOrigin, not origin, so anything that reads it must use this
         * argument's name.
         */
        val originArg = navArgument("quickSaveOrigin") {
            // EnumType turns the route value back into a QuickSaveOrigin constant by its name.
            type = NavType.EnumType(QuickSaveOrigin::class.java)
        }
    }

    override val screenRoute: String = "/mein-kochbuch/rezept-verwalten"

    override val arguments: List<NamedNavArgument> = listOf(recipeIdArg, sourceCollectionIdArg, originArg)

    /**
     * collectionId has a default but quickSaveOrigin after it has none, so callers that skip
     * collectionId must pass quickSaveOrigin by name.
     */
    fun navigate(navController: NavController, recipeId: String, collectionId: String? = null, quickSaveOrigin: QuickSaveOrigin) {
        navController.navigate(
            buildRouteToNavigate(
                screenRoute,
                RouteBuilder.DestinationParam(recipeId, recipeIdArg),
                RouteBuilder.DestinationParam(collectionId, sourceCollectionIdArg),
                RouteBuilder.DestinationParam(quickSaveOrigin, originArg)
            )
        )
    }
}
