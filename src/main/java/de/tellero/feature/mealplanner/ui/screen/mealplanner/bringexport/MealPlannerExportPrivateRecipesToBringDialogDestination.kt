/*
 * Declares a navigation destination with a fixed route and no arguments. Its NavController
 * extension navigates to the route inherited from CkDestination.
 */
package de.tellero.feature.mealplanner.ui.screen.mealplanner.bringexport

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import de.tellero.foundation.navigation.CkDestination

object MealPlannerExportPrivateRecipesToBringDialogDestination : CkDestination() {
    override val screenRoute: String
        get() = "/wochenplaner/expotieren-privat-rezepte-dialog"

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    /**
     * As a member extension, this is only callable within the object's scope, for example inside
     * with(MealPlannerExportPrivateRecipesToBringDialogDestination) { ... }.
     */
    fun NavController.navigate() {
        navigate(route)
    }
}
