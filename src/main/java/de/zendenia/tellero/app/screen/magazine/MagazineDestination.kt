/*
 * Declares the navigation target for the magazine web screen. It holds the route, a string URL
 * argument and an origin argument that uses a custom nav type. Callers use the NavController
 * extension to pack a URL and an origin into the route. MagazineViewModel later reads both back
 * from SavedStateHandle by these argument names.
 */
package de.zendenia.tellero.app.screen.magazine

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.navArgument

import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder
import de.tellero.foundation.navigation.args.CkBlockInterstitialDestination
import de.tellero.foundation.navigation.extensions.encodeStringParam
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.screen.compose.composables.navigation.args.types.OriginType

class MagazineDestination : CkDestination(), CkBlockInterstitialDestination {

    companion object {

        val magazineUrlArg =
            navArgument(name = "magazineUrl") {
                type = NavType.StringType
            }

        val originArg =
            navArgument(name = "origin") {
                type = OriginType()
            }
    }

    override val screenRoute: String = "/magazin"

    override val arguments: List<NamedNavArgument> = listOf(magazineUrlArg, originArg)

    /**
     * This is a member extension, so it can only be called with a MagazineDestination instance in
     * scope. The URL goes through encodeStringParam before it enters the route.
     */
    fun NavController.navigate(
        url: String,
        origin: Origin,
    ) = navigate(
        buildRouteToNavigate(
            screenRoute,
            RouteBuilder.DestinationParam(url.encodeStringParam(), magazineUrlArg),
            RouteBuilder.DestinationParam(origin, originArg, true),
        ),
    )
}
