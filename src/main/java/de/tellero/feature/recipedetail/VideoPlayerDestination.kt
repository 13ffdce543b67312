/*
 * Defines the video player route and its two arguments, each with a custom nav type, and builds
 * the navigation path from a metadata object and a video origin. Through the interfaces it
 * implements, the destination also keeps the screen on, allows orientation changes and blocks
 * interstitials.
 */
package de.tellero.feature.recipedetail

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.navArgument
import de.tellero.component.recipedetail.model.VideoOrigin
import de.tellero.component.recipedetail.model.VideoPlayerMetaData
import de.tellero.feature.recipedetail.navigation.VideoOriginType
import de.tellero.feature.recipedetail.navigation.VideoPlayerMetaDataType
import de.tellero.foundation.navigation.CkDestination
import de.tellero.foundation.navigation.RouteBuilder
import de.tellero.foundation.navigation.args.CkAllowOrientationChangeDestination
import de.tellero.foundation.navigation.args.CkBlockInterstitialDestination
import de.tellero.foundation.navigation.args.CkKeepScreenOnDestination

class VideoPlayerDestination : CkDestination(),
  CkKeepScreenOnDestination,
  CkAllowOrientationChangeDestination,
  CkBlockInterstitialDestination {

  override val screenRoute: String = "/video-player"

  /**
   * The order matches the parameters built in navigate: metadata first, then origin.
   */
  override val arguments: List<NamedNavArgument> = listOf(
    metaDataArg,
    originArg
  )

  /**
   * Both values go to buildRouteToNavigate flagged isEncoded, each paired with its argument from
   * the companion, so their names match the keys VideoPlayerViewModel reads from saved state.
   */
  fun NavController.navigate(metaData: VideoPlayerMetaData, origin: VideoOrigin) {
    navigate(
      buildRouteToNavigate(
        screenRoute,
        RouteBuilder.DestinationParam(
          data = metaData,
          argument = metaDataArg,
          isEncoded = true
        ),
        RouteBuilder.DestinationParam(
          data = origin,
          argument = originArg,
          isEncoded = true
        )
      )
    )
  }

  companion object {
    /**
     * VideoPlayerViewModel reads saved state under these argument names, so renaming one here
     * changes what it looks up.
     */
    val metaDataArg = navArgument("videoPlayerMetaData") {
      type = VideoPlayerMetaDataType()
    }
    val originArg = navArgument("origin") { type = VideoOriginType() }
  }
}
