/*
 * Navigation destination for the image gallery that carries a recipe id and a plus flag as route
 * arguments. navigate builds a route from screenRoute plus both values and passes it to the
 * NavController. arguments declares the same two typed arguments, a string and a boolean, so the
 * destination can read them back from the route.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder

internal class ImageGalleryDestination : CkDestination() {

	private fun buildRouteWithArguments(recipeId: String, isPlus: Boolean) =
		buildRouteToNavigate(
			screenRoute,
			RouteBuilder.DestinationParam(recipeId, recipeIdArg),
			RouteBuilder.DestinationParam(isPlus, isPlusArg)
		)

	fun navigate(navController: NavController, recipeId: String, isPlusRecipe: Boolean) {
		navController.navigate(buildRouteWithArguments(recipeId, isPlusRecipe))
	}

	override val screenRoute = "/bilderuebersicht"

	companion object {

		val recipeIdArg = navArgument("recipeId") {
			type = NavType.StringType
		}

		val isPlusArg = navArgument("isPlus") {
			type = NavType.BoolType
		}
	}

	override val arguments: List<NamedNavArgument> = listOf(recipeIdArg, isPlusArg)
}
