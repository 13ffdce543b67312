/*
 * Declares the route for the rating dialog, which carries a recipe id string and an isPlus boolean
 * as arguments. navigate builds the route from both values through the base class's route builder
 * and passes it to the NavController. The view model reads the same values back from its
 * SavedStateHandle by the argument names declared in the companion.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.rate

import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.navArgument

import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder

class RecipeRatingDialogDestination : CkDestination() {

    override val screenRoute = "/rezept-bewerten"

    override val arguments = listOf(recipeIdArg, isPlusArg)

    private fun buildRouteWithArguments(
        recipeId: String,
        isPlus: Boolean,
    ): String =
        buildRouteToNavigate(
            screenRoute,
            RouteBuilder.DestinationParam(recipeId, recipeIdArg),
            RouteBuilder.DestinationParam(isPlus, isPlusArg),
        )

    fun navigate(
        navController: NavController,
        recipeId: String,
        isPlus: Boolean,
    ) = navController.navigate(
        buildRouteWithArguments(
            recipeId = recipeId,
            isPlus = isPlus,
        )
    )

    companion object {

        // These argument names are the keys the view model looks up; renaming one makes its
        // non-null assertion fail.
        val recipeIdArg = navArgument("recipeId") { type = NavType.StringType }

        val isPlusArg = navArgument("isPlus") { type = NavType.BoolType }
    }
}
