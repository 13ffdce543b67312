/*
 * Navigation destination for the short-video screen, whose single argument is the first video to
 * show. The route is built by passing that ShortVideo object to the route builder with encoding
 * requested. A NavHostController extension that is only usable with this destination in scope
 * performs the navigation.
 */
package de.tellero.feature.recipedetail.shortvideo

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavHostController
import androidx.navigation.navArgument

import de.tellero.feature.recipedetail.model.shortvideo.ShortVideo
import de.tellero.feature.recipedetail.navigation.ShortVideoType
import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder
import de.tellero.foundation.navigation.args.CkBlockInterstitialDestination

class ShortVideoDestination(
    deepLinks: List<NavDeepLink> = listOf()
) : CkDestination(deepLinks), CkBlockInterstitialDestination {
    /**
     * This path is the base that buildRouteWithArguments extends with the firstVideo argument.
     */
    override val screenRoute = "/rezepte/short-videos"

    /**
     * firstVideoArg is the only argument, and it is declared in the companion so that route
     * building and this list share one instance.
     */
    override val arguments: List<NamedNavArgument> = listOf(
        firstVideoArg
    )

    private fun buildRouteWithArguments(
        firstVideo: ShortVideo
    ): String {
        // needsEncoding is true because the value is a whole ShortVideo object rather than a plain
        // string.
        return buildRouteToNavigate(
            screenRoute,
            RouteBuilder.DestinationParam(
                value = firstVideo,
                namedNavArgument = firstVideoArg,
                needsEncoding = true
            )
        )
    }

    /**
     * Member extension: callable only with this destination in scope, e.g. with(destination) {
     * navController.navigate(firstVideo = video) } (named: a positional
     * argument goes to NavController's own navigate(route)).
     */
    @Suppress("unused")
    fun NavHostController.navigate(firstVideo: ShortVideo) {
        // Inside this extension, this call resolves to NavController's own navigate(route) taking
        // the built string, not to this method.
        navigate(buildRouteWithArguments(firstVideo = firstVideo))
    }

    companion object {
        /**
         * The ShortVideoType nav type declares how the ShortVideo value of this argument is
         * handled.
         */
        val firstVideoArg: NamedNavArgument = navArgument("firstVideo") {
            type = ShortVideoType()
        }
    }
}
