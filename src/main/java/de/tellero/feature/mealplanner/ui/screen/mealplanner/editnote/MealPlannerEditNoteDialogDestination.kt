/*
 * Navigation destination for the edit-note dialog, taking one required date argument. The
 * NavController.navigate extension appends the encoded date to screenRoute. It shares the argument
 * name with the delete-note destination but has its own route.
 */
package de.tellero.feature.mealplanner.ui.screen.mealplanner.editnote

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.navArgument
import de.tellero.feature.mealplanner.ui.navigation.args.DateType
import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder
import java.util.Date

public object MealPlannerEditNoteDialogDestination : CkDestination() {

    /**
     * Declared non-nullable, so every navigation to this dialog needs a date.
     */
    val dayNoteDateArg: NamedNavArgument = navArgument(name = "dayNoteDate") {
        type = DateType()
        nullable = false
    }

    override val screenRoute: String = "/wochenplaner/notiz-bearbeiten"

    override val arguments: List<NamedNavArgument> = listOf(dayNoteDateArg)

    public fun NavController.navigate(
        dayNote: Date,
    ) {
        navigate(
            route = buildRouteToNavigate(
                screenRoute = screenRoute,
                RouteBuilder.DestinationParam(dayNote, dayNoteDateArg, needsEncoding = true),
            ),
        )
    }
}
