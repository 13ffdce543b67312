/*
 * Declares the navigation destination for the delete-recipe dialog: its route, the recipe date,
 * recipe id and origin arguments, and a navigate extension that places those values into the
 * route. All three arguments are declared non-nullable. Date and origin use custom nav types and
 * are passed with needsEncoding set, while the id uses the built-in StringType.
 */
package de.zendenia.tellero.app.screen.mealplanner.dialogs

import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument

import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.screen.compose.composables.navigation.args.types.DateType
import de.zendenia.tellero.app.screen.compose.composables.navigation.args.types.OriginType

import java.util.Date

class MealPlannerDeleteRecipeDialogDestination(
    deepLinks: List<NavDeepLink> = emptyList()
) : CkDestination(
    deepLinks = deepLinks,
) {
    override val screenRoute = "/wochenplaner/rezept-loeschen"

    override val arguments = listOf(recipeDateArg, recipeIdArg, originArg)

    companion object {
        val recipeDateArg = navArgument("recipeDate") {
            type = DateType()
            nullable = false
        }
        // This parameter leaves needsEncoding unset, so the id goes into the route with
        // DestinationParam's default, unlike the date and origin.
        val recipeIdArg = navArgument("recipeId") {
            type = NavType.StringType
            nullable = false
        }

        val originArg = navArgument("origin") {
            type = OriginType()
            nullable = false
        }
    }

    /**
     * This is a member extension, callable only with this destination as a receiver; every value
     * must be non-null to match the non-nullable arguments.
     */
    fun NavController.navigate(recipeDate: Date, recipeId: String, origin: Origin) {
        navigate(
            buildRouteToNavigate(
                screenRoute,
                RouteBuilder.DestinationParam(
                    value = recipeDate,
                    namedNavArgument = recipeDateArg,
                    needsEncoding = true,
                ),
                RouteBuilder.DestinationParam(
                    value = recipeId,
                    namedNavArgument = recipeIdArg,
                ),
                RouteBuilder.DestinationParam(
                    value = origin,
                    namedNavArgument = originArg,
                    needsEncoding = true,
                ),
            )
        )
    }
}
