/*
 * Builds the video screen as a frame that stacks a column holding the player and an ad progress
 * bar, then an error view, then an overlay toolbar. Construction hands the player and bar to the
 * connection events and starts content with its ad slot at once. Lifecycle callbacks attach or
 * detach the player listener and resume or pause playback. updateContentState switches the
 * overlay's ad banners, the player's ad click handling and the error view. The error view's retry
 * repeats the same init-then-start sequence.
 */
package de.zendenia.tellero.app.screen.video.views

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.iab.omid.library.smartcliptv.adsession.FriendlyObstructionPurpose
import de.zendenia.R
import de.zendenia.tellero.app.redux.video.VideoPlayerContentState
import tv.zenvotor.smartclientcore.interfaces.AdBreak
import tv.zenvotor.smartclientcore.interfaces.ContentSource
import tv.zenvotor.smartclientcore.interfaces.FriendlyObstruction

class CkVideoPlayerRoot(
    context: Context,
    videoUrl: String,
    adUrl: String,
    private val events: CkZenvoTorConnectionEvents,
    private val navigationEvents: CkVideoPlayerNavigationEvents,
) : FrameLayout(context), DefaultLifecycleObserver {

    private val playerView = CkVideoPlayer(context)
    /**
     * Progress bar under the player for ads: max 10,000 sets the scale its progress values are
     * measured against. It starts INVISIBLE rather than GONE, so its height stays reserved in the
     * column.
     */
    private val adTimeBar =
        LinearProgressIndicator(context).apply {
            layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            trackColor =
                ContextCompat.getColor(
                    context,
                    R.color.video_player_ad_timebar_unplayed,
                )
            setIndicatorColor(
                ContextCompat.getColor(
                    context,
                    R.color.video_player_ad_timebar_played,
                )
            )
            max = 10_000
            visibility = View.INVISIBLE
        }
    private val overlayView =
        CkVideoPlayerOverlayToolbar(
            context = context,
            onBackClicked = navigationEvents.onBack,
            onShopClicked = navigationEvents.onOpenShop,
        )
    /**
     * Retry action: repeats the constructor's init-then-start steps with the same content URL and
     * ad slot at position zero, so a retry restarts the video rather than resuming it.
     */
    private val errorView =
        CkVideoPlayerErrorView(context) {
            events.init(playerView, adTimeBar)
            events.startPlayback(
                ContentSource(url = videoUrl, startPositionSeconds = 0.0),
                AdBreak(slotId = adUrl)
            )
        }

    init {
        // The column is added first, so the error view and toolbar added after it draw above the
        // player.
        addView(LinearLayout(context).also { layout ->
            layout.orientation = LinearLayout.VERTICAL
            layout.gravity = Gravity.CENTER
            layout.addView(playerView)
            layout.addView(adTimeBar)
        })
        addView(errorView)
        addView(overlayView)
        // The player and bar are handed to the events before obstructions are registered and
        // before playback starts, the same order the retry action uses.
        events.init(playerView, adTimeBar)
        setFriendlyObstructions(adTimeBar, errorView, overlayView)
        applyControllerVisibilityListener()
        events.startPlayback(
            ContentSource(url = videoUrl, startPositionSeconds = 0.0),
            AdBreak(slotId = adUrl)
        )
    }

    /**
     * Registers each view drawn over the video as a friendly obstruction for ad measurement. The
     * error view is tagged as not visible. The media3 controller, looked up by its standard id
     * inside the player view, is tagged as video controls.
     */
    private fun setFriendlyObstructions(
        adTimeBar: View,
        errorView: View,
        overlayView: View,
    ) {
        val videoPlayerControlView =
            playerView.findViewById<PlayerControlView>(androidx.media3.ui.R.id.exo_controller)
        events.setFriendlyObstructions(
            listOf(
                FriendlyObstruction(
                    adTimeBar,
                    FriendlyObstructionPurpose.OTHER
                ),
                FriendlyObstruction(
                    errorView,
                    FriendlyObstructionPurpose.NOT_VISIBLE
                ),
                FriendlyObstruction(
                    overlayView,
                    FriendlyObstructionPurpose.OTHER
                ),
                FriendlyObstruction(
                    videoPlayerControlView!!,
                    FriendlyObstructionPurpose.VIDEO_CONTROLS
                ),
            ),
        )
    }

    /**
     * Reattaches the player listener before resuming; onPause does the reverse, removing the
     * listener and then pausing.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        events.applyVideoPlayerListener()
        events.resumePlayback()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

        events.removeVideoPlayerListener()
        events.pausePlayback()
    }

    /**
     * Keeps the toolbar in step with the player controller: only VISIBLE counts as shown, while
     * INVISIBLE or GONE count as hidden.
     */
    private fun applyControllerVisibilityListener() {
        playerView.setControllerVisibilityListener(
            PlayerView.ControllerVisibilityListener { visibility ->
                overlayView.setIsControllerVisible(
                    isControllerVisible = visibility == View.VISIBLE
                )
            },
        )
    }

    /**
     * Maps each playback state to overlay and error-view changes. During an ad the click listener
     * overrides the default controller; for content it does not. The ad-free banner is dropped at
     * the third quartile, while the ad hint stays until AdFinished.
     */
    fun updateContentState(state: VideoPlayerContentState) {
        when (state) {
            VideoPlayerContentState.ContentStarted -> {
                overlayView.setShowAdFreeBanner(value = false)
                overlayView.setShowAdHint(value = false)
                playerView.setOnAdClickedListener(
                    onAdClicked = navigationEvents.onAdClicked,
                    overrideDefaultController = false
                )
            }
            VideoPlayerContentState.AdStarted -> {
                overlayView.setShowAdFreeBanner(value = true)
                overlayView.setShowAdHint(value = true)
                playerView.setOnAdClickedListener(
                    onAdClicked = navigationEvents.onAdClicked,
                    overrideDefaultController = true
                )
            }
            VideoPlayerContentState.AdThirdQuartile ->
                overlayView.setShowAdFreeBanner(value = false)
            VideoPlayerContentState.AdFinished ->
                overlayView.setShowAdHint(value = false)
            // Shows the error only if a player exists and failed within its first 2000 ms. An
            // error at 1500 ms shows the error view, one at 5000 ms leaves the screen as it is,
            // and a null player changes nothing.
            VideoPlayerContentState.PlaybackError -> {
                val player = playerView.player
                if (player != null && player.currentPosition <= 2000) {
                    updateErrorState(true)
                }
            }
            VideoPlayerContentState.Error -> updateErrorState(true)
            // Init clears any shown error on both views.
            VideoPlayerContentState.Init -> updateErrorState(false)
        }
    }

    /**
     * Sets the same flag on the overlay and the error view, so the two never disagree.
     */
    private fun updateErrorState(hasError: Boolean) {
        overlayView.setIsError(hasError)
        errorView.setIsError(hasError)
    }
}
