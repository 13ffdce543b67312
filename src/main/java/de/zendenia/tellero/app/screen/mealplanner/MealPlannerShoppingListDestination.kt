/*
 * Describes the navigation destination for the meal planner shopping list. It takes one required
 * origin argument and adds a NavController extension that builds the route with that origin and
 * navigates there.
 */
package de.zendenia.tellero.app.screen.mealplanner

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.navArgument

import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.screen.compose.composables.navigation.args.types.OriginType

class MealPlannerShoppingListDestination : CkDestination(emptyList()) {

    override val screenRoute: String = "/wochenplaner/einkaufsliste"

    companion object {

        /**
         * A required, non-null argument parsed by OriginType. The same instance is declared in
         * arguments and used to build the route, so the names cannot drift apart.
         */
        val originArg = navArgument(name = "origin") {
            type = OriginType()
            nullable = false
        }
    }

    override val arguments: List<NamedNavArgument> = listOf(
        originArg,
    )

    fun NavController.navigate(origin: Origin) {
        navigate(
            route = buildRouteToNavigate(
                screenRoute,
                RouteBuilder.DestinationParam(
                    value = origin,
                    namedNavArgument = originArg,
                    needsEncoding = true,
                ),
            ),
        )
    }
}
