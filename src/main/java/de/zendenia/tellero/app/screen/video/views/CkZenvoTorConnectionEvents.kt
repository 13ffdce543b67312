/*
 * Bundles, as plain function values, the calls the video screen makes into the ad-aware playback
 * client. These cover setup with the player view and ad progress bar, playback control, listener
 * handling, and overlay views, so the screen holds no direct client reference.
 */
package de.zendenia.tellero.app.screen.video.views

import com.google.android.material.progressindicator.LinearProgressIndicator
import tv.zenvotor.smartclientcore.interfaces.AdBreak
import tv.zenvotor.smartclientcore.interfaces.ContentSource
import tv.zenvotor.smartclientcore.interfaces.FriendlyObstruction

data class CkZenvoTorConnectionEvents(
    val init: (playerView: CkVideoPlayer, adTimeBar: LinearProgressIndicator) -> Unit,
    val startPlayback: (source: ContentSource, adBreak: AdBreak) -> Unit,
    val resumePlayback: () -> Unit,
    val pausePlayback: () -> Unit,
    val applyVideoPlayerListener: () -> Unit,
    val removeVideoPlayerListener: () -> Unit,
    val setFriendlyObstructions: (views: List<FriendlyObstruction>) -> Unit,
)
