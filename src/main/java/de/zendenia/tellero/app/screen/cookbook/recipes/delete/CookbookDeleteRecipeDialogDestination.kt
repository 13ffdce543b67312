/*
 * Route and typed arguments of the dialog that deletes a recipe from the cookbook or from one
 * collection. navigate pairs each value with its argument definition from the companion object,
 * hands them with screenRoute to buildRouteToNavigate from CkDestination, and passes the resulting
 * route to the NavController. The arguments list is built from the same companion definitions, so
 * renaming or retyping an argument changes both the declared route and the built one.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes.delete

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder
import de.zendenia.tellero.app.screen.cookbook.manage.QuickSaveOrigin

class CookbookDeleteRecipeDialogDestination : CkDestination() {
    override val screenRoute = "/mein-kochbuch/rezept-loeschen"

    /**
     * Holds the same five arguments that navigate fills, in the same order; when an argument is
     * added, both places have to change together.
     */
    override val arguments: List<NamedNavArgument> =
        listOf(recipeIdArg, collectionIdArg, isPrivateRecipeArg, isPlusRecipeArg, originArg)

    /**
     * categoryId is the collection the recipe is removed from; null when it is removed from the whole cookbook.
     */
    fun navigate(
        navController: NavController,
        recipeId: String,
        categoryId: String?,
        isPrivateRecipe: Boolean,
        isPlusRecipe: Boolean,
        quickSaveOrigin: QuickSaveOrigin,
    ) {
        // categoryId is the only value here that may be null, just as collectionIdArg is the only
        // argument declared nullable.
        navController.navigate(
            buildRouteToNavigate(
                screenRoute,
                RouteBuilder.DestinationParam(recipeId, recipeIdArg),
                RouteBuilder.DestinationParam(categoryId, collectionIdArg),
                RouteBuilder.DestinationParam(isPrivateRecipe, isPrivateRecipeArg),
                RouteBuilder.DestinationParam(isPlusRecipe, isPlusRecipeArg),
                RouteBuilder.DestinationParam(quickSaveOrigin, originArg)
            )
        )
    }

    companion object {
        val recipeIdArg = navArgument("recipeId") {
            type = NavType.StringType
        }
        val collectionIdArg = navArgument("collectionId") {
            type = NavType.StringType
            nullable = true
        }
        val isPrivateRecipeArg = navArgument("isPrivateRecipe") {
            type = NavType.BoolType
        }
        val isPlusRecipeArg = navArgument("isPlusRecipe") {
            type = NavType.BoolType
        }
        val originArg = navArgument("quickSaveOrigin") {
            type = NavType.EnumType(QuickSaveOrigin::class.java)
        }
    }
}
