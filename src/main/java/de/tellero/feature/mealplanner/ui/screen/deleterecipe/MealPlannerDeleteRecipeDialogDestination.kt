/*
 * Declares the navigation destination for the delete dialog: a fixed route plus two required
 * arguments, the recipe's date and its id, and a helper that builds the route from them. The view
 * model reads these same argument names from its SavedStateHandle, so renaming an argument here
 * changes what it looks up.
 */
package de.tellero.feature.mealplanner.ui.screen.deleterecipe

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.navArgument

import de.tellero.feature.mealplanner.ui.navigation.args.DateType
import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder

import java.util.Date

object MealPlannerDeleteRecipeDialogDestination : CkDestination() {
    override val screenRoute = "/wochenplaner/rezept-loeschen"

    /**
     * The custom DateType lets the argument arrive in saved state as a Date rather than a String.
     */
    val recipeDateArg = navArgument("recipeDate") {
        type = DateType()
        nullable = false
    }

    val recipeIdArg = navArgument("recipeId") {
        type = NavType.StringType
        nullable = false
    }

    override val arguments: List<NamedNavArgument> = listOf(
        recipeDateArg,
        recipeIdArg,
    )

    /**
     * Declared inside the object as an extension, so callers need this object in scope to reach
     * it. It passes both values as route parameters under their argument definitions.
     */
    fun NavController.navigate(recipeDate: Date, recipeId: String) {
        navigate(
            route = buildRouteToNavigate(
                screenRoute,
                RouteBuilder.DestinationParam(recipeDate, recipeDateArg, true),
                RouteBuilder.DestinationParam(recipeId, recipeIdArg),
            ),
        )
    }
}
