/*
 * Declares the recipe selection navigation destination: a fixed route with no arguments, plus a
 * NavController extension that navigates to it.
 */
package de.tellero.feature.mealplanner.ui.screen.recipeselection

import androidx.navigation.NavController
import androidx.navigation.NamedNavArgument
import de.tellero.foundation.navigation.CkDestination

object MealPlannerRecipeSelectionDestination : CkDestination() {
    override val screenRoute = "/wochenplaner/rezept-auswahl"
    override val arguments: List<NamedNavArgument> = emptyList()

    fun NavController.navigate() = navigate(route)
}
