/*
 * Navigation destination for the delete-note dialog, taking one required date argument. Callers
 * use the NavController.navigate extension, which builds the route from screenRoute plus the
 * encoded date. The delete view model reads this argument back by the same name from its
 * SavedStateHandle.
 */
package de.tellero.feature.mealplanner.ui.screen.mealplanner.deletenote

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.navArgument
import de.tellero.feature.mealplanner.ui.navigation.args.DateType
import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder
import java.util.Date

public object MealPlannerDeleteNoteDialogDestination : CkDestination() {

    /**
     * Declared non-nullable, so every route to this dialog must carry a date.
     */
    val dayNoteDateArg: NamedNavArgument = navArgument(name = "dayNoteDate") {
        type = DateType()
        nullable = false
    }

    override val screenRoute: String = "/wochenplaner/notiz-loeschen"

    override val arguments: List<NamedNavArgument> = listOf(dayNoteDateArg)

    public fun NavController.navigate(
        dayDate: Date,
    ) {
        navigate(
            route = buildRouteToNavigate(
                screenRoute = screenRoute,
                RouteBuilder.DestinationParam(dayDate, dayNoteDateArg, needsEncoding = true),
            ),
        )
    }
}
