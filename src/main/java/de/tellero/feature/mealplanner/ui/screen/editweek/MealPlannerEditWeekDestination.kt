/*
 * Defines the navigation destination for the meal planner's week-editing screen, with its deep
 * links, route and two arguments. The navigate extension hands the screen route and both values to
 * buildRouteToNavigate, each value paired with its argument definition.
 */
package de.tellero.feature.mealplanner.ui.screen.editweek

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.navArgument

import de.tellero.feature.mealplanner.ui.navigation.MealPlannerDeeplinks
import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder

object MealPlannerEditWeekDestination : CkDestination(deepLinks = MealPlannerDeeplinks.EditWeek) {

    override val screenRoute: String = "/wochenplaner/einplanen"

    /**
     * Non-nullable with no default, so every navigation must supply a recipe id.
     */
    val selectedRecipeIdArg = navArgument("selectedRecipeId") {
        type = NavType.StringType
        nullable = false
    }

    val isReplanningRecipeArg = navArgument("isReplanning") {
        type = NavType.BoolType
        nullable = false
        // With this default, callers can omit the flag and it reads as false.
        defaultValue = false
    }

    /**
     * Each entry needs a matching DestinationParam in navigate, or that argument is left out of
     * the built route.
     */
    override val arguments: List<NamedNavArgument> = listOf(selectedRecipeIdArg, isReplanningRecipeArg)

    /**
     * This is a member extension, so callers need this object in scope, e.g.
     * with(MealPlannerEditWeekDestination) { navController.navigate(recipeBaseId = id) } (named: a
     * positional argument goes to NavController's own navigate(route)).
     */
    fun NavController.navigate(
        recipeBaseId: String,
        isReplanning: Boolean = false,
    ) {
        // Member functions take precedence over extensions, so this resolves to NavController's
        // own navigate(route) rather than recursing.
        navigate(
            route = buildRouteToNavigate(
                screenRoute = screenRoute,
                RouteBuilder.DestinationParam(recipeBaseId, selectedRecipeIdArg),
                RouteBuilder.DestinationParam(isReplanning, isReplanningRecipeArg),
            ),
        )
    }
}
