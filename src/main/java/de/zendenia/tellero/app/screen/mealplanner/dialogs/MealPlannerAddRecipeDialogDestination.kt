/*
 * Describes a route with no arguments and a NavController extension that navigates to that fixed
 * route.
 */
package de.zendenia.tellero.app.screen.mealplanner.dialogs

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink

import de.tellero.foundation.navigation.CkDestination

class MealPlannerAddRecipeDialogDestination(
    deepLinks: List<NavDeepLink> = emptyList(),
) : CkDestination(deepLinks) {

    override val screenRoute = "/wochenplaner/rezepte-hinzufügen-dialog"
    override val arguments = emptyList<NamedNavArgument>()

    /**
     * Member extension, so callers need this destination in scope, for example via
     * with(destination).
     */
    fun NavController.navigate() {
        navigate(screenRoute)
    }
}
