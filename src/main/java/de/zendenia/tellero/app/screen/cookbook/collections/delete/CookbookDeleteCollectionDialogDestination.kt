package de.zendenia.tellero.app.screen.cookbook.collections.delete

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder

/**
 * Declares the route and the single string argument for the delete-collection dialog, and
 * navigates to it with a given collection id.
 */
class CookbookDeleteCollectionDialogDestination : CkDestination() {
    override val screenRoute = "/mein-kochbuch/sammlung-loeschen"

    override val arguments: List<NamedNavArgument> = listOf(collectionIdArg)

    fun navigate(navController: NavController, collectionId: String) {
        // Attaches the id to the route as the value of collectionIdArg.
        val target = buildRouteToNavigate(
            screenRoute, RouteBuilder.DestinationParam(collectionId, collectionIdArg)
        )
        navController.navigate(target)
    }

    companion object {
        /**
         * Its name is the key the view model reads from SavedStateHandle.
         */
        val collectionIdArg = navArgument("collectionId") {
            type = NavType.StringType
        }
    }
}
