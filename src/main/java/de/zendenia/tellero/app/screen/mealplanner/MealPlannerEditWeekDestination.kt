/*
 * Defines the route for planning a recipe into the week, with a required recipe id, a replanning
 * flag that defaults to false and an optional tracking origin. Callers go through the
 * NavController extension, which hands all three values to buildRouteToNavigate in the order
 * screenRoute, recipe id, flag, origin; only origin is marked for encoding.
 */
package de.zendenia.tellero.app.screen.mealplanner

import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.screen.compose.composables.navigation.args.types.OriginType

class MealPlannerEditWeekDestination(deepLinks: List<NavDeepLink> = emptyList()) : CkDestination(deepLinks) {

    override val screenRoute: String = "/wochenplaner/einplanen"

    override val arguments = listOf(selectedRecipeIdArg, isReplanningRecipeArg, originArg)

    /**
     * This is a member extension, so it can only be called where this destination is also a
     * receiver, for example inside with(destination) { navController.navigate(...) }.
     */
    fun NavController.navigate(
        recipeBaseId: String,
        isReplanningRecipe: Boolean = false,
        origin: Origin
    ) {
        navigate(buildRouteToNavigate(
            screenRoute,
            RouteBuilder.DestinationParam(recipeBaseId, selectedRecipeIdArg),
            RouteBuilder.DestinationParam(isReplanningRecipe, isReplanningRecipeArg),
            RouteBuilder.DestinationParam(origin, originArg, needsEncoding = true),
        ))
    }

    companion object {
        val selectedRecipeIdArg = navArgument("selectedRecipeId") {
            type = NavType.StringType
            nullable = false
        }
        val isReplanningRecipeArg = navArgument("isReplanning") {
            type = NavType.BoolType
            nullable = false
            defaultValue = false
        }

        /**
         * The nullable flag on the argument is matched by isNullableAllowed = true on OriginType,
         * so the route accepts a missing origin.
         */
        val originArg = navArgument("origin") {
            type = OriginType(isNullableAllowed = true)
            nullable = true
            defaultValue = null
        }
    }
}
