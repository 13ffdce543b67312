/*
 * Declares the meal planner's navigation route, which takes one string date argument that has a
 * default value.
 */
package de.zendenia.tellero.app.screen.mealplanner

import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import de.tellero.foundation.navigation.CkDestination
import de.zendenia.tellero.app.util.date.DateFormatter
import java.time.LocalDate

class MealPlannerDestination(deeplinks: List<NavDeepLink> = emptyList()) :
    CkDestination(deeplinks) {

    override val screenRoute: String = "/wochenplaner"

    override val arguments = listOf(dateArg)

    companion object {
        val dateArg = navArgument("date") {
            type = NavType.StringType
            // This runs once, when the companion object is first initialized, so the default is
            // that day's date in DateFormatter.yyyyMMdd format and is not recomputed for each
            // navigation.
            defaultValue = LocalDate
                .now()
                .format(DateFormatter.yyyyMMdd())
        }
    }
}
