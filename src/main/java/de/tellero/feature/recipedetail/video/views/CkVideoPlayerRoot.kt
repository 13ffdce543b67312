/*
 * Builds a video screen that stacks the player above an ad progress bar and layers an error view
 * and a toolbar overlay on top. Construction hands the player and bar to the events object,
 * registers the overlays as friendly obstructions and then starts the content with an ad break. A
 * retry repeats the init and start calls. Resume attaches the player listener and resumes
 * playback, and pause reverses both. Content-state updates switch the ad banner, the ad hint,
 * ad-click handling and the error display.
 */
package de.tellero.feature.recipedetail.video.views

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.iab.omid.library.smartcliptv.adsession.FriendlyObstructionPurpose
import de.tellero.feature.recipedetail.model.video.VideoPlayerContentState
import de.tellero.feature.recipedetail.R
import tv.zenvotor.smartclientcore.interfaces.AdBreak
import tv.zenvotor.smartclientcore.interfaces.ContentSource
import tv.zenvotor.smartclientcore.interfaces.FriendlyObstruction

class CkVideoPlayerRoot(
    context: Context,
    videoUrl: String,
    adUrl: String,
    private val events: CkZenvoTorConnectionEvents,
    private val navigationEvents: CkVideoPlayerNavigationEvents
) : FrameLayout(context), DefaultLifecycleObserver {

    private val playerView = CkVideoPlayer(context)
    private val overlayView = CkVideoPlayerOverlayToolbar(
        context,
        navigationEvents.onBack,
        navigationEvents.onOpenShop
    )

    // retry: re-initialise the player and restart playback
    private val errorView = CkVideoPlayerErrorView(context) {
        // The lambda runs only on a retry click, after construction, so adTimeBar is already set
        // even though it is declared below.
        events.init(playerView, adTimeBar)
        events.startPlayback(ContentSource(videoUrl, 0.0), AdBreak(adUrl))
    }

    /**
     * Starts invisible and is shared with events.init, which receives it as the ad time bar.
     */
    private val adTimeBar = LinearProgressIndicator(context).apply {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        trackColor = ContextCompat.getColor(
            context,
            R.color.video_player_ad_timebar_unplayed
        )
        setIndicatorColor(ContextCompat.getColor(
            context,
            R.color.video_player_ad_timebar_played
        ))
        // Progress runs on a 0 to 10000 scale rather than the default 0 to 100.
        max = 10000
        visibility = INVISIBLE
    }

    init {
        // The vertical layout puts the bar directly under the player. The error view and overlay
        // are added afterwards, so they draw on top of both.
        addView(
            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                addView(playerView)
                addView(adTimeBar)
            }
        )

        addView(errorView)
        addView(overlayView)

        // Init runs before the obstructions are registered and before playback starts, so both
        // later calls act on an initialised player.
        events.init(playerView, adTimeBar)
        setFriendlyObstructions(adTimeBar, errorView, overlayView)
        applyControllerVisibilityListener()
        events.startPlayback(ContentSource(videoUrl, 0.0), AdBreak(adUrl))
    }

    private fun setFriendlyObstructions(
        adTimeBar: View,
        errorContent: View,
        overlayContent: View
    ) {
        // The !! throws if the PlayerView has no child with the exo_controller id, which would
        // abort construction.
        val playerControlView: PlayerControlView =
            playerView.findViewById<PlayerControlView>(androidx.media3.ui.R.id.exo_controller)!!
        events.setFriendlyObstructions(
            listOf(
                FriendlyObstruction(adTimeBar, FriendlyObstructionPurpose.OTHER),
                FriendlyObstruction(errorContent, FriendlyObstructionPurpose.NOT_VISIBLE),
                FriendlyObstruction(overlayContent, FriendlyObstructionPurpose.OTHER),
                FriendlyObstruction(playerControlView, FriendlyObstructionPurpose.VIDEO_CONTROLS),
            )
        )

    }

    /**
     * Attaching the listener here and removing it in onPause keeps the attach and remove calls
     * paired across the lifecycle.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        events.applyVideoPlayerListener.invoke()
        events.resumePlayback()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        events.removeVideoPlayerListener.invoke()
        events.pausePlayback()
    }

    private fun applyControllerVisibilityListener() {
        playerView.setControllerVisibilityListener(
            PlayerView.ControllerVisibilityListener {
                // Any state other than VISIBLE counts as hidden.
                overlayView.setIsControllerVisible(it == View.VISIBLE)
            }
        )
    }

    fun updateContentState(state: VideoPlayerContentState) {
        when (state) {
            VideoPlayerContentState.Error -> updateErrorState(true)
            VideoPlayerContentState.Init -> updateErrorState(false)
            VideoPlayerContentState.AdStarted -> {
                // During an ad, the banner and hint show and ad clicks are handled.
                overlayView.setShowAdFreeBanner(true)
                overlayView.setShowAdHint(true)
                playerView.setOnAdClickedListener(navigationEvents.onAdClicked, true)
            }

            VideoPlayerContentState.ContentStarted -> {
                overlayView.setShowAdFreeBanner(false)
                overlayView.setShowAdHint(false)
                playerView.setOnAdClickedListener(navigationEvents.onAdClicked, false)
            }

            // At the third quartile only the banner is hidden. The hint stays until AdFinished.
            VideoPlayerContentState.AdThirdQuartile -> overlayView.setShowAdFreeBanner(false)
            VideoPlayerContentState.AdFinished -> overlayView.setShowAdHint(false)
            VideoPlayerContentState.PlaybackError -> {
                // determine whether the error occurred in the beginning of the video and show the error message in case it fails
                val player: Player? = playerView.player
                // With a null player nothing happens. A failure at 1500 ms shows the error views.
                // A failure at 5000 ms leaves the current state unchanged.
                if (player != null && player.currentPosition <= 2000L) {
                    updateErrorState(true)
                }
            }
        }
    }

    /**
     * The overlay and the error view are always switched together, so they cannot disagree.
     */
    private fun updateErrorState(isError: Boolean) {
        overlayView.setIsError(isError)
        errorView.setIsError(isError)
    }
}
