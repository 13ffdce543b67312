/*
 * Describes the route to the image detail screen: a fixed path plus six typed navigation
 * arguments, four non-nullable and two nullable. navigate turns caller values into a route string
 * through buildRouteWithArguments and hands it to the NavController. The companion object's
 * argument definitions feed both the declared argument list and route building, which keeps names
 * and types consistent.
 */
package de.zendenia.tellero.app.screen.recipeimage.image

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder
import de.tellero.foundation.navigation.args.CkAllowOrientationChangeDestination
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.screen.compose.composables.navigation.args.types.OriginType

/**
 * Navigation destination for the recipe image detail screen.
 *
 * Takes the recipe ID, the plus flag, the ID of the selected image and the origin,
 * plus optional image credits and image owner display name.
 */
open class ImageDetailDestination : CkDestination(), CkAllowOrientationChangeDestination {
    override val screenRoute = "/bilddetails"

    /**
     * The same companion definitions are reused when building the route, so renaming one changes
     * both places.
     */
    override val arguments = listOf(
        recipeIdArg, isPlusArg, selectedImageIdArg, originArg,
        imageCreditsArg, imageOwnerDisplayNameArg
    )

    fun navigate(
        navController: NavController,
        recipeId: String,
        isPlusRecipe: Boolean,
        initialId: String,
        origin: Origin
    ) {
        // Image credits and owner name are always null here, so only subclasses can supply them,
        // through the protected builder.
        navController.navigate(buildRouteWithArguments(recipeId, isPlusRecipe, initialId, origin, null, null))
    }

    protected fun buildRouteWithArguments(
        recipeId: String,
        isPlus: Boolean,
        selectedImageId: String,
        origin: Origin,
        imageCredits: String?,
        imageOwnerDisplayName: String?
    ): String {
        // Each value is paired with its matching argument definition, and only the origin pair
        // gets the extra true flag.
        return buildRouteToNavigate(
            screenRoute,
            RouteBuilder.DestinationParam(recipeId, recipeIdArg),
            RouteBuilder.DestinationParam(isPlus, isPlusArg),
            RouteBuilder.DestinationParam(selectedImageId, selectedImageIdArg),
            RouteBuilder.DestinationParam(origin, originArg, true),
            RouteBuilder.DestinationParam(imageCredits, imageCreditsArg),
            RouteBuilder.DestinationParam(imageOwnerDisplayName, imageOwnerDisplayNameArg)
        )
    }

    companion object {
        val recipeIdArg = navArgument("recipeId") { type = NavType.StringType }
        val isPlusArg = navArgument("isPlus") { type = NavType.BoolType }
        val originArg = navArgument("origin") { type = OriginType() }
        val selectedImageIdArg = navArgument("selectedImageId") { type = NavType.StringType }
        /**
         * Because these two are nullable, a route can leave out credits and owner, which navigate
         * relies on.
         */
        val imageCreditsArg = navArgument("imageCredits") {
            type = NavType.StringType
            nullable = true
        }
        val imageOwnerDisplayNameArg = navArgument("imageOwnerDisplayName") {
            type = NavType.StringType
            nullable = true
        }
    }
}
