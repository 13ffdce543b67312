/*
 * Declares the navigation route for the add-comment screen, which takes the recipe id as a string
 * argument.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.comments

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.navArgument

import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder

class RecipeCommentsAddDestination : CkDestination() {
    override val screenRoute: String = "/kommentar-hinzufuegen"
    override val arguments: List<NamedNavArgument> = listOf(recipeIdArg)

    /**
     * Builds the concrete route by filling the recipe id into screenRoute through recipeIdArg,
     * then navigates there.
     */
    fun navigate(navController: NavController, recipeId: String) {
        navController.navigate(
            route = buildRouteToNavigate(
                screenRoute,
                RouteBuilder.DestinationParam(recipeId, recipeIdArg)
            )
        )
    }

    companion object {
        /**
         * Kept in the companion so the view model can read the argument from SavedStateHandle
         * under the same name.
         */
        val recipeIdArg = navArgument("recipeId") {
            type = NavType.StringType
        }
    }
}
