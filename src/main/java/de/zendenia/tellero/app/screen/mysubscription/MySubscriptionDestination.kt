/*
 * Declares the subscription-management route "/aboverwalten", which takes one origin argument.
 * CkBlockInterstitialDestination is also implemented on it. The navigate extension builds the
 * concrete route from that argument and can pop back to an earlier route.
 */
package de.zendenia.tellero.app.screen.mysubscription

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.navArgument
import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder
import de.tellero.foundation.navigation.args.CkBlockInterstitialDestination
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.screen.compose.composables.navigation.args.types.OriginType

class MySubscriptionDestination : CkDestination(), CkBlockInterstitialDestination {

    override val screenRoute = "/aboverwalten"

    override val arguments: List<NamedNavArgument> = listOf(originArg)

    /**
     * Call this on a NavController inside this destination's scope, because it is a member
     * extension.
     */
    fun NavController.navigate(
        origin: Origin,
        popUpToRoute: String? = null
    ) {
        val route = buildRouteToNavigate(
            screenRoute,
            RouteBuilder.DestinationParam(
                value = origin,
                namedNavArgument = originArg,
            )
        )
        navigate(route) {
            popUpToRoute?.let {
                // With inclusive set, the popUpToRoute entry is removed as well as everything
                // above it. A null popUpToRoute leaves the back stack as it is.
                popUpTo(it) {
                    inclusive = true
                }
            }
        }
    }

    companion object {

        /**
         * The origin argument is encoded and decoded by OriginType.
         */
        val originArg = navArgument("origin") {
            type = OriginType()
        }
    }
}
