/*
 * Defines a navigation destination at "/kommentare" that takes one string argument, recipeId;
 * navigate pairs the given id with that argument, builds the route through the inherited
 * buildRouteToNavigate, and passes it to NavController.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.comments

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.navArgument

import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder

class RecipeCommentsDestination : CkDestination() {
  override val screenRoute: String = "/kommentare"
  override val arguments: List<NamedNavArgument> = listOf(recipeIdArg)

  fun navigate(navController: NavController, recipeId: String) = navController.navigate(
    buildRouteToNavigate(screenRoute, RouteBuilder.DestinationParam(recipeId, recipeIdArg))
  )

  companion object {
    // Both arguments and navigate use this one definition, so the registered argument and the
    // value sent when navigating share the "recipeId" name.
    val recipeIdArg = navArgument("recipeId") {
      type = NavType.StringType
    }
  }
}
