package de.tellero.feature.recipedetail.video.views

import android.content.Context
import android.view.View

/**
 * Data class representing a collection of lambda functions to handle various events and actions in the Zenvotor connection process.
 */
data class CkZenvoTorConnectionEvents(
    val init: (context: Context, adUrl: String) -> Unit,
    val startPlayback: (videoSurfaceView: View?, adContainer: View?) -> Unit,
    val resumePlayback: () -> Unit,
    val pausePlayback: () -> Unit,
    val applyVideoPlayerListener: () -> Unit,
    val removeVideoPlayerListener: () -> Unit,
    val setFriendlyObstructions: (zenvotorView: CkZenvoTorView) -> Unit,
)
