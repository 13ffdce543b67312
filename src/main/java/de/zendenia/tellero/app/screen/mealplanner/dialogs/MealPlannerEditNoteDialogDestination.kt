/*
 * Describes the navigation destination for editing a meal-planner day note. It defines the route,
 * its two required arguments (the note's date and the tracking origin) with their custom nav
 * types, and a NavController helper that puts both values into the route. The argument definitions
 * live in the companion, so their names and types are shared by every instance.
 */
package de.zendenia.tellero.app.screen.mealplanner.dialogs

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument

import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.screen.compose.composables.navigation.args.types.DateType
import de.zendenia.tellero.app.screen.compose.composables.navigation.args.types.OriginType

import java.util.Date

class MealPlannerEditNoteDialogDestination(deepLinks: List<NavDeepLink> = emptyList()): CkDestination(deepLinks) {
    override val screenRoute: String = "/wochenplaner/notiz-bearbeiten"

    override val arguments: List<NamedNavArgument> = listOf(
        dayNoteDateArg,
        originArg
    )

    /**
     * Because this is a member extension, it can only be called where a destination instance is in
     * scope, for example inside with(destination) { navController.navigate(date, origin) }.
     */
    fun NavController.navigate(dayNote: Date, origin: Origin) {
        navigate(
            route = buildRouteToNavigate(
                screenRoute,
                RouteBuilder.DestinationParam(dayNote, dayNoteDateArg, true),
                RouteBuilder.DestinationParam(origin, originArg, true)
            )
        )
    }

    companion object {
        /**
         * DateType and OriginType control how the Date and Origin values are carried in the route.
         * Both arguments are non-nullable, so navigation needs a value for each one.
         */
        val dayNoteDateArg = navArgument("dayNoteDate") {
            type = DateType()
            this.nullable = false
        }

        val originArg = navArgument("origin") {
            type = OriginType()
            this.nullable = false
        }
    }
}
