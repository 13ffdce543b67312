/*
 * Defines the shop destination with deep links, an optional origin argument and an
 * orientation-change argument, and builds its route for navigation. The navigate extension passes
 * the origin, and "active" only when orientation change is allowed, to the route builder, then
 * hands the route and any navigation options to NavController.
 */
package de.zendenia.tellero.app.screen.shop

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavOptions
import androidx.navigation.navArgument

import de.tellero.feature.shop.model.ShopOrigin
import de.tellero.feature.shop.navigation.ShopOriginType
import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder
import de.tellero.foundation.navigation.args.CkBlockInterstitialDestination

internal class ShopDestination(
  deepLinks: List<NavDeepLink>,
) : CkDestination(deepLinks), CkBlockInterstitialDestination {

  companion object {
    /**
     * Declared nullable with a null default, so a route without an origin still resolves.
     */
    val originArg = navArgument("origin") {
      type = ShopOriginType(true)
      nullable = true
      defaultValue = null
    }
  }

  override val screenRoute = "/shop"
  override val arguments: List<NamedNavArgument> = listOf(originArg, getAllowOrientationChangeArg())

  fun NavController.navigate(
    origin: ShopOrigin,
    allowOrientationChange: Boolean = false,
    navOptions: NavOptions? = null,
  ) = navigate(
    buildRouteToNavigate(
      screenRoute,
      RouteBuilder.DestinationParam(origin, originArg, true),
      RouteBuilder.DestinationParam(if (allowOrientationChange) "active" else null, getAllowOrientationChangeArg()),
    ),
    navOptions,
  )
}
