package de.tellero.feature.recipedetail.video.views

import com.google.android.material.progressindicator.LinearProgressIndicator
import tv.zenvotor.smartclientcore.interfaces.AdBreak
import tv.zenvotor.smartclientcore.interfaces.ContentSource
import tv.zenvotor.smartclientcore.interfaces.FriendlyObstruction

/**
 * Data class representing a collection of lambda functions to handle various events and actions in the Zenvotor connection process.
 */
data class CkZenvoTorConnectionEvents(
    val init: (playerView: CkVideoPlayer, adTimeBar: LinearProgressIndicator) -> Unit,
    val startPlayback: (source: ContentSource, adBreak: AdBreak) -> Unit,
    val resumePlayback: () -> Unit,
    val pausePlayback: () -> Unit,
    val applyVideoPlayerListener: () -> Unit,
    val removeVideoPlayerListener: () -> Unit,
    val setFriendlyObstructions: (obstructions: List<FriendlyObstruction>) -> Unit,
)
