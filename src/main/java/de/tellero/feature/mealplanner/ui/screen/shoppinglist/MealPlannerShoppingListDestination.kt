/*
 * Declares the meal planner shopping list as a navigation destination with a fixed route, no
 * arguments and a navigation shortcut.
 */
package de.tellero.feature.mealplanner.ui.screen.shoppinglist

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController

import de.tellero.foundation.navigation.CkDestination

object MealPlannerShoppingListDestination : CkDestination() {

    override val screenRoute: String = "/wochenplaner/einkaufsliste"

    override val arguments: List<NamedNavArgument> = emptyList()

    /**
     * As a member extension, it is callable only with this object in scope, e.g. inside
     * with(MealPlannerShoppingListDestination) { navController.navigate() }.
     */
    fun NavController.navigate() {
        navigate(route)
    }

}
