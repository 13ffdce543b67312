package de.zendenia.tellero.app.redux.navigation

import de.tellero.raclette.routing.Routes
import de.zendenia.tellero.app.screen.video.player.VideoPlayerParams

/**
 * Action to open the video player screen with a given [VideoPlayerParams].
 */
class VideoOpen(params: VideoPlayerParams) : RoutingAction(Routes.videoPlayer().requestWith(params))
