/*
 * Defines the navigation destination for the meal planner's add-recipe dialog, which takes no
 * arguments and which NavController can open through the extension below.
 */
package de.tellero.feature.mealplanner.ui.screen.mealplanner

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController

import de.tellero.foundation.navigation.CkDestination

object MealPlannerAddRecipeDialogDestination : CkDestination() {
    override val screenRoute = "/wochenplaner/rezepte-hinzufügen-dialog"
    override val arguments: List<NamedNavArgument> = emptyList()

    fun NavController.navigate() {
        // Uses the route inherited from CkDestination, not screenRoute directly.
        this.navigate(route)
    }
}
