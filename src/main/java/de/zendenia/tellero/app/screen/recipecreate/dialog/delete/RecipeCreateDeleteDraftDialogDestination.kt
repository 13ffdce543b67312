/*
 * Declares the route for the discard-draft dialog and its three arguments: an optional collection
 * id, an optional recipe id, and a required origin enum. navigate pairs each value with its
 * argument definition and passes them to buildRouteToNavigate. The companion's argument objects
 * are shared with the view model, which reads the same names back from SavedStateHandle.
 */
package de.zendenia.tellero.app.screen.recipecreate.dialog.delete

import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.navArgument

import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateTracking

class RecipeCreateDeleteDraftDialogDestination : CkDestination() {

    override val screenRoute = "/mein-kochbuch/privatrezepte/erstellen/entwurf-loeschen"

    override val arguments = listOf(
        collectionIdArg,
        recipeIdArg,
        originArg,
    )

    fun navigate(
        navController: NavController,
        collectionId: String?,
        recipeId: String?,
        origin: RecipeCreateTracking.RecipeCreateOrigin
    ) {
        navController.navigate(
            buildRouteToNavigate(
                screenRoute,
                RouteBuilder.DestinationParam(collectionId, collectionIdArg),
                RouteBuilder.DestinationParam(recipeId, recipeIdArg),
                RouteBuilder.DestinationParam(origin, originArg)
            )
        )
    }

    companion object {
        /**
         * Nullable, so either id may be omitted; a null recipeId puts the dialog in create mode
         * rather than edit mode.
         */
        val collectionIdArg = navArgument("collectionId") {
            type = NavType.StringType
            nullable = true
        }

        val recipeIdArg = navArgument("recipeId") {
            type = NavType.StringType
            nullable = true
        }

        /**
         * Not marked nullable, so every call to navigate must supply an origin; the view model
         * reads it with a non-null assertion.
         */
        val originArg = navArgument("origin") {
            type = NavType.EnumType(RecipeCreateTracking.RecipeCreateOrigin::class.java)
        }
    }
}
