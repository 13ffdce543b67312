/*
 * Declares the video player screen's navigation destination, with the route "/video-player" and a
 * single argument that carries VideoPlayerMetaData through a custom nav type. The implemented
 * destination interfaces mark the screen for keep-screen-on, orientation changes and interstitial
 * blocking.
 */
package de.tellero.feature.recipedetail.video

import androidx.navigation.NavController
import androidx.navigation.navArgument

import de.tellero.feature.recipedetail.model.video.VideoPlayerMetaData
import de.tellero.feature.recipedetail.navigation.VideoPlayerMetaDataType
import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder
import de.tellero.foundation.navigation.args.CkAllowOrientationChangeDestination
import de.tellero.foundation.navigation.args.CkBlockInterstitialDestination
import de.tellero.foundation.navigation.args.CkKeepScreenOnDestination

class VideoPlayerDestination : CkDestination(), CkKeepScreenOnDestination, CkAllowOrientationChangeDestination, CkBlockInterstitialDestination {

    override val screenRoute = "/video-player"
    override val arguments = listOf(metaDataArg)

    /**
     * This is an extension on NavController, so it can only be called within the scope of a
     * VideoPlayerDestination instance. It puts the metadata into the route under metaDataArg.
     */
    fun NavController.navigate(metaData: VideoPlayerMetaData) {
        navigate(buildRouteToNavigate(screenRoute, RouteBuilder.DestinationParam(metaData, metaDataArg, true)))
    }

    companion object {
        /**
         * The arguments list and the route builder both use this same companion instance.
         */
        val metaDataArg = navArgument("videoPlayerMetaData") {
            type = VideoPlayerMetaDataType()
        }
    }
}
