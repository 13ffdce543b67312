/*
 * Defines the destination of the ingredient search result screen and builds its route from a
 * search request and an origin. buildRouteWithArguments pairs each value with one of the five
 * companion arguments, in the same order as the arguments list, and navigate passes the built
 * route to the NavController. The postFix argument is always filled with its own default value, so
 * callers cannot change it.
 */
package de.zendenia.tellero.app.screen.search.result.ingredients

import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument

import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder
import de.tellero.foundation.navigation.extensions.toStringArg
import de.zendenia.tellero.app.model.search.SearchRequest
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.screen.compose.composables.navigation.args.types.OriginType

class IngredientSearchResultDestination(
    deepLinks: List<NavDeepLink>,
) : CkDestination(deepLinks) {
    override val screenRoute: String = "/zs"
    override val arguments =
        listOf(
            filterArg,
            webPostFixArg,
            originArg,
            enableClickAnalyticsArg,
            analyticsTagsArg,
        )

    /**
     * The filter is serialized with asNavStringParam(true), and the click-analytics flag and tags
     * go through toStringArg. Only the origin parameter gets an extra third argument of true.
     */
    fun buildRouteWithArguments(origin: Origin, search: SearchRequest) = buildRouteToNavigate(
        screenRoute,
        RouteBuilder.DestinationParam(search.search.filter.asNavStringParam(true), filterArg),
        RouteBuilder.DestinationParam(webPostFixArg.argument.defaultValue, webPostFixArg),
        RouteBuilder.DestinationParam(origin, originArg, true),
        RouteBuilder.DestinationParam(search.search.enableClickAnalytics.toStringArg(), enableClickAnalyticsArg),
        RouteBuilder.DestinationParam(search.search.analyticsTags.toStringArg(), analyticsTagsArg),
    )

    fun navigate(navController: NavController, origin: Origin, search: SearchRequest) {
        navController.navigate(buildRouteWithArguments(origin, search))
    }

    companion object {
        /**
         * The filter argument is the only one that is neither nullable nor given a default, so
         * every built route must carry it.
         */
        val filterArg =
            navArgument("filter") {
                type = NavType.StringType
            }

        val webPostFixArg = navArgument("postFix") {
            type = NavType.StringType
            defaultValue = "Zutatensuche.html"
        }

        /**
         * The origin argument uses the custom OriginType and may be null.
         */
        val originArg = navArgument("origin") {
            type = OriginType(true)
            nullable = true
        }

        val enableClickAnalyticsArg = navArgument("enableAnalyticsTags") {
            type = NavType.StringType
            nullable = true
        }

        val analyticsTagsArg = navArgument("analyticsTags") {
            type = NavType.StringType
            nullable = true
        }
    }
}
