/*
 * Declares the benefits route, which takes one origin argument, and a NavController extension that
 * builds the route with that origin filled in.
 */
package de.zendenia.tellero.app.screen.mealplanner.dialogs

import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument

import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder
import de.tellero.foundation.navigation.args.CkBlockInterstitialDestination
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.screen.compose.composables.navigation.args.types.OriginType

class MealPlannerBenefitsDestination(
    deepLinks: List<NavDeepLink> = emptyList(),
) : CkDestination(deepLinks), CkBlockInterstitialDestination {

    companion object {
        /**
         * Shared with the view model, which reads the origin back from saved state under this
         * argument's name.
         */
        val originArg = navArgument("origin") { type = OriginType() }
    }

    override val screenRoute = "/wochenplaner/benefits"

    override val arguments = listOf(originArg)

    /**
     * The origin goes in as the route's only parameter, with encoding requested.
     */
    fun NavController.navigate(origin: Origin) =
        navigate(
            buildRouteToNavigate(
                screenRoute,
                RouteBuilder.DestinationParam(origin, originArg, needsEncoding = true)
            )
        )
}
