/*
 * Navigation destination for the old meal planner route, reached through the meal planner deep
 * links, with one optional date string argument.
 */
package de.tellero.feature.mealplanner.ui.screen.mealplanner.old

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

import de.tellero.feature.mealplanner.ui.navigation.MealPlannerDeeplinks
import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.util.date.DateFormatter

import java.time.LocalDate

object MealPlannerDestinationOld : CkDestination(deepLinks = MealPlannerDeeplinks.MealPlanner) {

    override val screenRoute = "/wochenplaner"

    val dateArg: NamedNavArgument = navArgument("date") {
        type = NavType.StringType
        // This is evaluated once, when the object initializes, not on each navigation.
        defaultValue = LocalDate.now().format(DateFormatter.yyyyMMdd())
    }

    override val arguments: List<NamedNavArgument> = listOf(dateArg)
}
