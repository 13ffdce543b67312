/*
 * Defines the recipe note dialog route and its five arguments. It builds the concrete route from
 * an origin, a recipe ID, an optional collection ID and the plus and private flags. The
 * companion's argument definitions are shared by the declared list and the navigate call, so names
 * and types live in one place.
 */
package de.zendenia.tellero.app.screen.recipenotedialog

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.navArgument

import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder
import de.zendenia.tellero.app.screen.cookbook.manage.QuickSaveOrigin

class RecipeNoteDialogDestination : CkDestination() {
    override val screenRoute = "/rezept/notiz"
    override val arguments: List<NamedNavArgument> = listOf(
        originArg,
        recipeIdArg,
        collectionIdArg,
        isPlusArg,
        isPrivateArg,
    )

    /**
     * Declared as a member extension, so it can be called only where this destination is a
     * receiver in scope, for example inside with(destination) { navController.navigate(...) }.
     */
    fun NavController.navigate(
        origin: QuickSaveOrigin,
        recipeId: String,
        collectionId: String?,
        isPlus: Boolean,
        isPrivate: Boolean,
    ) {
        navigate(
            buildRouteToNavigate(
                screenRoute,
                RouteBuilder.DestinationParam(origin, originArg),
                RouteBuilder.DestinationParam(recipeId, recipeIdArg),
                RouteBuilder.DestinationParam(collectionId, collectionIdArg),
                RouteBuilder.DestinationParam(isPlus, isPlusArg),
                RouteBuilder.DestinationParam(isPrivate, isPrivateArg)
            )
        )
    }

    companion object {
        val originArg: NamedNavArgument = navArgument("quickSaveOrigin") {
            type = NavType.EnumType(QuickSaveOrigin::class.java)
        }
        val recipeIdArg: NamedNavArgument = navArgument("recipeId") {
            type = NavType.StringType
        }
        /**
         * This is the only nullable argument, so a null collectionId passes through to the route
         * builder.
         */
        val collectionIdArg: NamedNavArgument = navArgument("collectionId") {
            type = NavType.StringType
            nullable = true
        }
        val isPlusArg: NamedNavArgument = navArgument("isPlus") {
            type = NavType.BoolType
        }
        val isPrivateArg: NamedNavArgument = navArgument("isPrivate") {
            type = NavType.BoolType
        }
    }
}
