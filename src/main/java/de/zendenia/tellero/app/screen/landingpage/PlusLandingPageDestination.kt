/*
 * Navigation destination for the /plus route, which takes an optional origin argument and
 * implements CkBlockInterstitialDestination.
 */
package de.zendenia.tellero.app.screen.landingpage

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.navArgument
import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder
import de.tellero.foundation.navigation.args.CkBlockInterstitialDestination
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.screen.compose.composables.navigation.args.types.OriginType

internal class PlusLandingPageDestination(
    deepLinks: List<NavDeepLink> = emptyList()
) : CkDestination(deepLinks),
    CkBlockInterstitialDestination {

    override val screenRoute: String = "/plus"

    override val arguments: List<NamedNavArgument> = listOf(originArg)

    /**
     * Turns screenRoute into a concrete route with origin as a nullable parameter described by
     * originArg, then navigates with the given options; as an extension on NavHostController it
     * needs this destination in scope.
     */
    fun NavHostController.navigate(origin: Origin, navOptions: NavOptions? = null) {
        navigate(
            route = screenRoute.buildRouteToNavigate(
                RouteBuilder.DestinationParam(origin, originArg, nullable = true)
            ),
            navOptions = navOptions,
        )
    }

    companion object {
        /**
         * Shared by arguments and navigate, so the declared argument and the built route agree on
         * the name and OriginType; nullable allows navigation without an origin.
         */
        val originArg: NamedNavArgument = navArgument("origin") {
            type = OriginType(useKotlinxSerialization = true)
            nullable = true
        }
    }
}
