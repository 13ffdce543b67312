package de.zendenia.tellero.app.screen.video.views

/**
 * Groups the smart clip callbacks as lambdas so the view can call them without knowing their
 * implementation.
 */
data class CkZenvoTorConnectionEvents(
    val init: (id: String, comScore: Boolean?) -> Unit,
    val startPlayback: (zenvoTor: ZenvoTor, userSegments: List<String>?) -> Unit,
    val resumePlayback: () -> Unit,
    val pausePlayback: () -> Unit,
    val applyVideoPlayerListener: () -> Unit,
    val removeVideoPlayerListener: () -> Unit,
    val setFriendlyObstructions: (views: List<FriendlyObstruction>) -> Unit,
)
