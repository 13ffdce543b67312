/*
 * Declares the navigation destination for the recipe detail screen: its route path, the four
 * navigation arguments it accepts, and helpers that build a route string and navigate to it. Both
 * navigate overloads go through buildRouteWithArguments, which pairs each value with its
 * NamedNavArgument and hands the pairs to buildRouteToNavigate. Boolean flags travel as the string
 * "active" when true and as null when false.
 */
package de.zendenia.tellero.app.screen.recipedetail

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument

import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder
import de.tellero.foundation.navigation.args.CkKeepScreenOnDestination
import de.zendenia.tellero.app.model.search.AlgoliaTrackingProperties
import de.zendenia.tellero.app.model.search.map
import de.zendenia.tellero.app.screen.compose.composables.navigation.args.types.AlgoliaTrackingPropertiesType

class RecipeDetailDestination(deepLinks: List<NavDeepLink> = emptyList()) :
    CkDestination(deepLinks = deepLinks), CkKeepScreenOnDestination {

    override val screenRoute: String = "/rezepte"

    /**
     * The first three arguments are companion values that buildRouteWithArguments also uses, so
     * each route parameter refers to the same argument object declared here; the interstitial
     * argument comes from a call to getBlockInterstitialArg() instead.
     */
    override val arguments: List<NamedNavArgument> = listOf(
        recipeIdArg,
        algoliaTrackingPropertiesArg,
        shouldHideShortVideosArg,
        getBlockInterstitialArg()
    )

    fun buildRouteWithArguments(
        recipeId: String,
        algoliaTrackingProperties: AlgoliaTrackingProperties?,
        shouldHideShortVideos: Boolean,
        blockInterstitials: Boolean
    ): String {
        // Only the tracking properties are flagged needsEncoding. For example,
        // shouldHideShortVideos = false sends null, which matches the nullable, null-default
        // declaration of shouldHideShortVideosArg.
        return buildRouteToNavigate(
            screenRoute = screenRoute,
            RouteBuilder.DestinationParam(value = recipeId, namedNavArgument = recipeIdArg),
            RouteBuilder.DestinationParam(
                value = algoliaTrackingProperties,
                namedNavArgument = algoliaTrackingPropertiesArg,
                needsEncoding = true
            ),
            RouteBuilder.DestinationParam(
                value = if (shouldHideShortVideos) "active" else null,
                namedNavArgument = shouldHideShortVideosArg
            ),
            RouteBuilder.DestinationParam(
                value = if (blockInterstitials) "active" else null,
                namedNavArgument = getBlockInterstitialArg()
            )
        )
    }

    /**
     * Opening from a tile maps its tracking properties when present, never hides short videos, and
     * takes interstitial blocking from the tile itself.
     */
    fun navigate(navController: NavController, recipe: RecipeTileDisplayModel) {
        navController.navigate(
            buildRouteWithArguments(
                recipeId = recipe.id,
                algoliaTrackingProperties = recipe.algoliaTrackingProperties?.map(),
                shouldHideShortVideos = false,
                blockInterstitials = recipe.blockInterstitial()
            )
        )
    }


    /**
     * Opening by id alone sends no tracking data and always blocks interstitials.
     */
    fun navigate(navController: NavController, recipeId: String,shouldHideShortVideos :Boolean = false) {
        navController.navigate(
            buildRouteWithArguments(
                recipeId = recipeId,
                algoliaTrackingProperties = null,
                shouldHideShortVideos = shouldHideShortVideos,
                blockInterstitials = true
            )
        )
    }

    companion object {

        val recipeIdArg = navArgument("recipeId") {
            type = NavType.StringType
        }

        /**
         * This is nullable so that routes built without tracking data, such as those from the
         * id-only navigate, still match.
         */
        val algoliaTrackingPropertiesArg = navArgument("algoliaTrackingProperties") {
            type = AlgoliaTrackingPropertiesType()
            nullable = true
        }

        /**
         * This is a nullable string rather than a boolean, so the flag is on only when the value
         * "active" is present.
         */
        val shouldHideShortVideosArg = navArgument("shouldHideShortVideos") {
            type = NavType.StringType
            nullable = true
            defaultValue = null
        }
    }
}
