/*
 * Defines the meal planner navigation destination under its deeplink, with one string "date"
 * argument that a caller may set or leave at its default.
 */
package de.tellero.feature.mealplanner.ui.screen.mealplanner

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import de.tellero.feature.mealplanner.ui.navigation.MealPlannerDeeplinks
import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.util.date.DateFormatter
import java.time.LocalDate

object MealPlannerDestination : CkDestination(MealPlannerDeeplinks.MealPlanner) {
    override val screenRoute: String = "/wochenplaner"

    private val dateArg = navArgument("date") {
        type = NavType.StringType
        // This is evaluated once, when the object initializes, so the default stays that day's
        // date for the whole process.
        defaultValue = LocalDate.now().format(DateFormatter.yyyyMMdd())
    }

    override val arguments: List<NamedNavArgument> = listOf(dateArg)
}
