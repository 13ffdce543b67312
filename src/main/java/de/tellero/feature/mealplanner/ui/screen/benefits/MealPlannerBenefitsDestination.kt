/*
 * Registers the meal planner benefits route with one required string argument, origin, and adds a
 * NavController extension that opens this route carrying that origin.
 */
package de.tellero.feature.mealplanner.ui.screen.benefits

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder
import de.tellero.foundation.navigation.args.CkBlockInterstitialDestination

object MealPlannerBenefitsDestination : CkDestination(), CkBlockInterstitialDestination {
  val originArg: NamedNavArgument = navArgument("origin") { type = NavType.StringType }

  override val screenRoute = "/wochenplaner/benefits"
  override val arguments = listOf(originArg)

  /**
   * Passes screenRoute and the origin value, tied to originArg, to buildRouteToNavigate. The view
   * model reads this argument back under the name originArg.name.
   */
  fun NavController.navigate(origin: String) {
    navigate(
      route = buildRouteToNavigate(
        screenRoute,
        RouteBuilder.DestinationParam(origin, originArg)
      )
    )
  }
}
