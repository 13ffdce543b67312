/*
 * Defines the video player route with two typed navigation arguments, the player metadata and the
 * tracking origin, and navigates to it. The class also implements the keep-screen-on,
 * orientation-change and block-interstitial destination interfaces.
 */
package de.zendenia.tellero.app.screen.video

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.navArgument

import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder.DestinationParam
import de.tellero.foundation.navigation.args.CkAllowOrientationChangeDestination
import de.tellero.foundation.navigation.args.CkBlockInterstitialDestination
import de.tellero.foundation.navigation.args.CkKeepScreenOnDestination
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.screen.compose.composables.navigation.args.types.OriginType
import de.zendenia.tellero.app.screen.compose.composables.navigation.args.types.VideoPlayerMetaData
import de.zendenia.tellero.app.screen.compose.composables.navigation.args.types.VideoPlayerMetaDataType

class VideoPlayerDestination : CkDestination(), CkKeepScreenOnDestination, CkAllowOrientationChangeDestination,
    CkBlockInterstitialDestination {

    override val screenRoute: String = "/video-player"

    /**
     * Lists the same companion argument objects that navigate pairs with values, so a change to an
     * argument's name or type applies to both.
     */
    override val arguments: List<NamedNavArgument> = listOf(
        metaDataArg,
        originArg,
    )

    companion object {
        // The key "videoPlayerMetaData" must match the name other code uses to read this argument
        // back.
        val metaDataArg = navArgument("videoPlayerMetaData") {
            type = VideoPlayerMetaDataType()
        }

        val originArg = navArgument("origin") {
            type = OriginType()
        }
    }

    /**
     * Builds the route from screenRoute and both values, each paired with its argument.
     * NavController.navigate then pushes a new back-stack entry on every call.
     */
    fun navigate(navController: NavController, metaData: VideoPlayerMetaData, origin: Origin) {
        navController.navigate(
            route = buildRouteToNavigate(
                screenRoute,
                DestinationParam(metaData, metaDataArg, true),
                DestinationParam(origin, originArg, true),
            )
        )
    }
}
