/*
 * Declares the navigation destination for the delete-note dialog: its route, the note date and
 * origin arguments, and a navigate extension that builds the route from them. The argument
 * definitions sit in the companion object so MealPlannerDeleteNoteViewModel can read them from
 * SavedStateHandle by name. Both arguments are non-nullable, and both are encoded when placed into
 * the route.
 */
package de.zendenia.tellero.app.screen.mealplanner.dialogs

import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument

import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.screen.compose.composables.navigation.args.types.DateType
import de.zendenia.tellero.app.screen.compose.composables.navigation.args.types.OriginType

import java.util.Date

class MealPlannerDeleteNoteDialogDestination(
    deepLinks: List<NavDeepLink> = emptyList()
) : CkDestination(
    deepLinks = deepLinks,
) {
    override val screenRoute = "/wochenplaner/notiz-loeschen"

    override val arguments = listOf(dayNoteDateArg, originArg)

    companion object {
        val dayNoteDateArg = navArgument("dayNoteDate") {
            type = DateType()
            nullable = false
        }

        val originArg = navArgument("origin") {
            type = OriginType()
            nullable = false
        }
    }

    /**
     * This is a member extension, so it can be called only where this destination is a receiver,
     * e.g. with(destination) { navController.navigate(date, origin) }.
     */
    fun NavController.navigate(dayDate: Date, origin: Origin) {
        navigate(
            buildRouteToNavigate(
                screenRoute,
                RouteBuilder.DestinationParam(
                    value = dayDate,
                    namedNavArgument = dayNoteDateArg,
                    needsEncoding = true,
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
