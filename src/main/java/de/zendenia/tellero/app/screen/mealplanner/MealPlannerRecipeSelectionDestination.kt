/*
 * Defines the recipe selection route of the meal planner, whose only argument is a required
 * tracking origin. The NavController extension passes it to buildRouteToNavigate marked for
 * encoding.
 */
package de.zendenia.tellero.app.screen.mealplanner

import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.screen.compose.composables.navigation.args.types.OriginType

class MealPlannerRecipeSelectionDestination(deepLinks: List<NavDeepLink> = emptyList()) : CkDestination(deepLinks) {

    override val screenRoute: String = "/wochenplaner/rezept-auswahl"

    override val arguments = listOf(originArg)

    /**
     * This is a member extension, so it can only be called with this destination as a receiver.
     */
    fun NavController.navigate(origin: Origin) {
        navigate(buildRouteToNavigate(
            screenRoute,
            RouteBuilder.DestinationParam(origin, originArg, needsEncoding = true),
        ))
    }

    companion object {
        /**
         * Here origin is non-nullable and OriginType uses its default constructor, unlike the
         * edit-week route.
         */
        val originArg = navArgument("origin") {
            type = OriginType()
            nullable = false
        }
    }
}
