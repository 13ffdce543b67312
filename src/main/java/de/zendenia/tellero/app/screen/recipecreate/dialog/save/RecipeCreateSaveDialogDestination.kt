/*
 * Defines the save dialog's route with two optional string arguments, collectionId and recipeId.
 * navigate passes screenRoute to buildRouteToNavigate, pairing each value with its argument
 * definition, and then navigates with the caller's NavOptions.
 */
package de.zendenia.tellero.app.screen.recipecreate.dialog.save

import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.navArgument

import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder

class RecipeCreateSaveDialogDestination : CkDestination() {

    override val arguments = listOf(collectionIdArg, recipeIdArg)
    override val screenRoute = "/mein-kochbuch/privatrezepte/erstellen/speichern"

    fun navigate(
        navController: NavHostController,
        defaultCollectionId: String?,
        recipeId: String?,
        navOptions: NavOptions,
    ) = navController.navigate(
        route = buildRouteToNavigate(
            screenRoute,
            RouteBuilder.DestinationParam(defaultCollectionId, collectionIdArg),
            RouteBuilder.DestinationParam(recipeId, recipeIdArg),
        ),
        navOptions = navOptions,
    )

    companion object {
        // Both arguments are nullable, so callers may pass null when there is no default
        // collection or no recipe ID yet.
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
