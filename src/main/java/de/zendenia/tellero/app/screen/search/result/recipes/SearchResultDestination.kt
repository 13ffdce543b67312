/*
 * Describes the recipe search result screen as a navigation destination. The companion declares
 * the named arguments, arguments lists them, and buildRouteWithArguments fills each one from a
 * SearchRequest and an Origin to produce a route string. navigate only passes that string to the
 * NavController. Because buildRouteWithArguments reads the overridable screenRoute, a subclass
 * that overrides it, such as CommonSearchResultDestination, gets the same arguments under its own
 * route.
 */
package de.zendenia.tellero.app.screen.search.result.recipes

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument

import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder
import de.tellero.foundation.navigation.extensions.encodeStringParam
import de.tellero.foundation.navigation.extensions.toStringArg
import de.zendenia.tellero.app.model.search.SearchRequest
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.screen.compose.composables.navigation.args.types.OriginType

open class SearchResultDestination(
    deepLinks: List<NavDeepLink> = emptyList()
) : CkDestination(deepLinks) {
    override val screenRoute: String
        get() = "/rs"

    companion object {
        val filterArg = navArgument("filter") { type = NavType.StringType }
        val queryArg = navArgument("query") { type = NavType.StringType }
        /**
         * postFix is never taken from the request; buildRouteWithArguments always sends this
         * default value.
         */
        val webPostFixArg = navArgument("postFix") {
            type = NavType.StringType
            defaultValue = "Rezepte.html"
        }
        val originArg =
            navArgument("origin") { type = OriginType(true); nullable = true }
        val descriptionArg = navArgument("description") { type = NavType.StringType; nullable = true }
        val hasImageArg = navArgument("hasImage") { type = NavType.StringType; nullable = true }
        val enableClickAnalyticsArg =
            navArgument("enableAnalyticsTags") { type = NavType.StringType; nullable = true }
        val analyticsTagsArg =
            navArgument("analyticsTags") { type = NavType.StringType; nullable = true }

        /**
         * Used in place of an empty query so the query argument always has a value: an empty query
         * is sent as a single space before encoding.
         */
        const val DEFAULT_QUERY_VALUE = " "
    }

    /**
     * Every argument listed here is also filled in buildRouteWithArguments, so keep the two in
     * step when adding one.
     */
    override val arguments: List<NamedNavArgument> = listOf(
        filterArg,
        queryArg,
        webPostFixArg,
        originArg,
        descriptionArg,
        hasImageArg,
        enableClickAnalyticsArg,
        analyticsTagsArg,
    )

    fun buildRouteWithArguments(
        origin: Origin,
        search: SearchRequest
    ): String {
        // Each parameter pairs a value with its argument. The query is encoded only after the
        // empty check. filter, hasImage, enableClickAnalytics and analyticsTags go through their
        // own string conversions, and origin is the only parameter passed with the extra true
        // flag.
        return buildRouteToNavigate(
            screenRoute,
            RouteBuilder.DestinationParam(
                search.search.filter.asNavStringParam(),
                filterArg
            ),
            RouteBuilder.DestinationParam(
                search.search.filter.query.ifEmpty { DEFAULT_QUERY_VALUE }.encodeStringParam(),
                queryArg
            ),
            RouteBuilder.DestinationParam(webPostFixArg.argument.defaultValue, webPostFixArg),
            RouteBuilder.DestinationParam(origin, originArg, true),
            RouteBuilder.DestinationParam(search.search.descriptionText, descriptionArg),
            RouteBuilder.DestinationParam(search.search.filter.hasImage.toStringArg(), hasImageArg),
            RouteBuilder.DestinationParam(search.search.enableClickAnalytics.toStringArg(), enableClickAnalyticsArg),
            RouteBuilder.DestinationParam(search.search.analyticsTags.toStringArg(), analyticsTagsArg)
        )
    }

    fun navigate(
        navController: NavController,
        origin: Origin,
        search: SearchRequest
    ) {
        // The route string is all that reaches navigation, so every value the screen needs must be
        // carried inside it.
        navController.navigate(buildRouteWithArguments(origin, search))
    }
}
