/*
 * Describes the Plus landing page as a navigation destination with route "/plus" and one nullable
 * origin argument. navigate turns an origin into a concrete route. The class is open so variants
 * can reuse the argument and navigation while supplying their own route and deep links.
 */
package de.tellero.feature.shop.plus.landingpage

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.navArgument

import de.tellero.feature.shop.model.ShopOrigin
import de.tellero.feature.shop.navigation.ShopDeepLinks
import de.tellero.feature.shop.navigation.ShopOriginType
import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder
import de.tellero.foundation.navigation.args.CkBlockInterstitialDestination

open class PlusLandingPageDestination(
    deepLinks: List<NavDeepLink> = ShopDeepLinks.plusLandingPage
) : CkDestination(deepLinks),
    CkBlockInterstitialDestination {
    override val screenRoute: String = "/plus"

    override val arguments: List<NamedNavArgument> = listOf(originArg)

    /**
     * This reads screenRoute through the property, so subclasses navigate to their overridden
     * route.
     */
    fun NavHostController.navigate(
        origin: ShopOrigin,
        options: NavOptions?
    ) {
        navigate(
            route = buildRouteToNavigate(
                screenRoute,
                RouteBuilder.DestinationParam(origin, originArg, true)
            ),
            navOptions = options
        )
    }

    companion object {
        /**
         * The argument is nullable, so deep links without an origin still match this destination.
         */
        val originArg: NamedNavArgument = navArgument("origin") {
            type = ShopOriginType(true)
            nullable = true
        }
    }
}
