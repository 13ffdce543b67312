/*
 * Drives the recipe-detail video: it wraps an ExoPlayer and an ad connection, and reports player,
 * ad and tracking changes to the store. init must run first. It builds the player once, gives the
 * view a wrapping player, keeps the ad progress bar and starts the lazily created connection.
 * applyVideoPlayerListener then attaches a listener whose properties read and write this
 * delegate's own fields. Playback calls go through the connection, and errors from the connection
 * or the listener become store states on the main context. dispose reports watched progress once,
 * then resets store state and releases everything.
 */
package de.tellero.feature.recipedetail.video

import android.annotation.SuppressLint
import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.google.android.material.progressindicator.LinearProgressIndicator
import de.tellero.cts.generated.events.CtsRecipeDetailTracking
import de.tellero.feature.recipedetail.model.video.VideoPlayerContentState
import de.tellero.feature.recipedetail.model.video.VideoPlayerContentTrackingState
import de.tellero.feature.recipedetail.model.video.VideoPlayerMetaData
import de.tellero.feature.recipedetail.redux.adapter.IVideoPlayerSelectorAdapter
import de.tellero.feature.recipedetail.redux.video.VideoAdUrlReset
import de.tellero.feature.recipedetail.redux.video.selectVideoPlayerContentState
import de.tellero.feature.recipedetail.redux.video.VideoPlayerUpdateContentState
import de.tellero.feature.recipedetail.redux.video.tracking.VideoPlayerTracking
import de.tellero.feature.recipedetail.zenvotor.CkZenvoTorConnection
import de.tellero.feature.recipedetail.zenvotor.ICkZenvoTorConnection
import de.tellero.feature.recipedetail.video.views.CkVideoPlayer
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import kotlin.coroutines.CoroutineContext
import kotlin.math.absoluteValue
import kotlin.math.ceil
import kotlin.math.floor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.obratra.TypedStore
import tv.zenvotor.smartclientcore.PLAYER_EVENT_MAP
import tv.zenvotor.smartclientcore.interfaces.AdBreak
import tv.zenvotor.smartclientcore.interfaces.ContentSource
import tv.zenvotor.smartclientcore.interfaces.FriendlyObstruction

/**
 * Turns off lint's opt-in usage check for the whole class, including the ForwardingPlayer subclass
 * built in init.
 */
@SuppressLint("UnsafeOptInUsageError")
internal class CkVideoPlayerDelegate(
    private val store: TypedStore<CkAppState, Any>,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val metaData: VideoPlayerMetaData,
    private val selector: IVideoPlayerSelectorAdapter,
) : ICkVideoPlayerDelegate, CoroutineScope {
    /**
     * Reads through to scope, so launch and cancel on this delegate act on that scope. The
     * connection and the listener both get this delegate as their scope, so the cancel() in
     * dispose stops their coroutines too.
     */
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    /**
     * SupervisorJob lets one failed child coroutine fail without cancelling its siblings.
     */
    private val scope = CoroutineScope(coroutineContextProvider.main + SupervisorJob())

    /**
     * Set in init. Reading it earlier throws, so the other methods check isInitialized before they
     * touch the player or view.
     */
    private lateinit var exoPlayer: ExoPlayer
    private lateinit var playerView: CkVideoPlayer
    private lateinit var adTimeBar: LinearProgressIndicator
    /**
     * Null until setFriendlyObstructions is called and cleared again in dispose. The connection
     * copies it to a new array on every read.
     */
    private var obstructionViews: List<FriendlyObstruction>? = null

    private lateinit var videoPlayerListener: CkVideoPlayerListener
    /**
     * Shared with the listener, which reads and writes it through overridden properties.
     */
    private var videoPlayerContentTrackingState: VideoPlayerContentTrackingState? = null
    /**
     * Built on first use, normally in init. Its getters read the delegate's fields at call time,
     * so later changes are seen, and reading the player or view before init throws.
     */
    private val zenvoTorConnection by lazy {
        object : CkZenvoTorConnection(coroutineContextProvider) {
            override val scope: CoroutineScope get() = this@CkVideoPlayerDelegate
            override val obstructionViews: Array<FriendlyObstruction>? get() = this@CkVideoPlayerDelegate.obstructionViews?.toTypedArray()
            override val exoPlayer: ExoPlayer get() = this@CkVideoPlayerDelegate.exoPlayer
            override val playerView: CkVideoPlayer get() = this@CkVideoPlayerDelegate.playerView
            override val adTimeBar: LinearProgressIndicator get() = this@CkVideoPlayerDelegate.adTimeBar
            override val userAgent: String get() = this@CkVideoPlayerDelegate.selector.appUserAgent()
            override fun isAdFree() = this@CkVideoPlayerDelegate.isAdFree()
            /**
             * Ad slot start, third quartile and finish each map to one content state in the store.
             */
            override fun onAdSlotStarted() {
                store.dispatch(VideoPlayerUpdateContentState(VideoPlayerContentState.AdStarted))
            }

            override fun onAdThirdQuartile() {
                store.dispatch(VideoPlayerUpdateContentState(VideoPlayerContentState.AdThirdQuartile))
            }

            override fun onAdSlotFinished() {
                store.dispatch(VideoPlayerUpdateContentState(VideoPlayerContentState.AdFinished))
            }

            override fun onError(throwable: Throwable) {
                dispatchError(throwable)
            }
        }
    }

    /**
     * -1 means no state has been recorded yet. The listener stores the player's latest state here.
     */
    private var playbackState = -1
    /**
     * Applied to the player only when it is first built in init. The listener may change it later.
     */
    private var playWhenReady = true

    /**
     * Makes the progress report in dispose happen at most once. The cleanup after it still runs on
     * every call.
     */
    private var wasAlreadyDisposed = false

    private fun isAdFree(): Boolean = selector.isAdfree()

    override fun init(playerView: CkVideoPlayer, progressBar: LinearProgressIndicator) {
        // Resets the store's content state before any new playback begins.
        store.dispatch(VideoPlayerUpdateContentState(VideoPlayerContentState.Init))
        // The player is built only once, so a second init with a new view reuses it and keeps its
        // position. Only the view binding is renewed.
        if (!::exoPlayer.isInitialized) {
            exoPlayer = ExoPlayer.Builder(playerView.context).build().apply {
                prepare()
                setPlayWhenReady(this@CkVideoPlayerDelegate.playWhenReady)
            }
        }

        this.playerView = playerView.apply {
            // The wrapper reports track selection as unavailable, so the view treats it as
            // unsupported. All other commands pass straight to the real player.
            player = object : ForwardingPlayer(this@CkVideoPlayerDelegate.exoPlayer) {
                override fun isCommandAvailable(command: Int): Boolean {
                    return if (command == Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS) false else super.isCommandAvailable(command)
                }
            }
        }
        this.adTimeBar = progressBar
        // Called last because the connection's getters read the player, view and bar assigned just
        // above.
        zenvoTorConnection.initZenvoTor()
    }

    override fun applyVideoPlayerListener() {
        // Does nothing before init, because the listener needs the player.
        if (!::exoPlayer.isInitialized) return
        // Detaches the earlier listener so that repeated calls never stack two listeners on the
        // player.
        removeVideoPlayerListener()
        videoPlayerListener = object : CkVideoPlayerListener() {
            override var playBackState: Int get() = playbackState; set(value) { playbackState = value }
            override var playWhenReady: Boolean get() = this@CkVideoPlayerDelegate.playWhenReady; set(value) { this@CkVideoPlayerDelegate.playWhenReady = value }
            override var videoPlayerContentTrackingState: VideoPlayerContentTrackingState? get() = this@CkVideoPlayerDelegate.videoPlayerContentTrackingState; set(value) { this@CkVideoPlayerDelegate.videoPlayerContentTrackingState = value }
            override val exoPlayer: ExoPlayer get() = this@CkVideoPlayerDelegate.exoPlayer
            override val playerView: CkVideoPlayer get() = this@CkVideoPlayerDelegate.playerView
            override val adTimeBar: LinearProgressIndicator get() = this@CkVideoPlayerDelegate.adTimeBar
            override val isAdFree: Boolean get() = this@CkVideoPlayerDelegate.isAdFree()
            override val scope: CoroutineScope get() = this@CkVideoPlayerDelegate
            override val isAdActive get() = this@CkVideoPlayerDelegate.zenvoTorConnection.isAdActive()

            override suspend fun getAdSlotProgress() = this@CkVideoPlayerDelegate.zenvoTorConnection.getAdSlotProgress()

            // True only when the current media item's URI string equals the connection's content
            // URL. It is false when there is no item or no local configuration, for example while
            // another source is playing.
            override val isPlayingContent get() =
                exoPlayer.currentMediaItem?.localConfiguration?.uri?.toString()?.equals(this@CkVideoPlayerDelegate.zenvoTorConnection.contentSource.url) ?: false

            override fun onUpdateProgress(progress: Float) {
                // Multiplies progress by 10,000 and rounds up. For example, 0.5 becomes 5000 and
                // 0.12345 becomes 1235.
                adTimeBar.setProgress(ceil((progress * 100f) * 100f).toInt())
            }

            override fun onFireEvent(eventMap: PLAYER_EVENT_MAP) {
                this@CkVideoPlayerDelegate.zenvoTorConnection.fireEvent(eventMap)
            }

            override fun onError(throwable: Throwable) {
                dispatchError(throwable)
            }

            override fun onContentStarted() {
                store.dispatch(VideoPlayerUpdateContentState(VideoPlayerContentState.ContentStarted))
            }

            override fun fireTrackingEvent(
                state: VideoPlayerContentTrackingState,
                position: Long,
                duration: Long
            ) {
                // Maps states to tracking events: pre-roll play is AdImpression, pre-roll complete
                // is AdComplete and content start is Start. Resume, pause and complete dispatch
                // nothing.
                when (state) {
                    VideoPlayerContentTrackingState.OnPreRollPlay -> {
                        store.dispatch(
                            VideoPlayerTracking.Interaction(
                                recipeId = metaData.recipeId,
                                campaignId = metaData.campaignId,
                                isPlusRecipe = metaData.isPlusRecipe,
                                videoId = metaData.videoId,
                                interactionType = CtsRecipeDetailTracking.VideoInteractionStandardEventInteractionType.AdImpression,
                            )
                        )
                    }

                    VideoPlayerContentTrackingState.OnPreRollComplete -> {
                        store.dispatch(
                            VideoPlayerTracking.Interaction(
                                recipeId = metaData.recipeId,
                                campaignId = metaData.campaignId,
                                isPlusRecipe = metaData.isPlusRecipe,
                                videoId = metaData.videoId,
                                interactionType = CtsRecipeDetailTracking.VideoInteractionStandardEventInteractionType.AdComplete
                            )
                        )
                    }

                    VideoPlayerContentTrackingState.OnContentStart -> {
                        store.dispatch(
                            VideoPlayerTracking.Interaction(
                                recipeId = metaData.recipeId,
                                campaignId = metaData.campaignId,
                                isPlusRecipe = metaData.isPlusRecipe,
                                videoId = metaData.videoId,
                                interactionType = CtsRecipeDetailTracking.VideoInteractionStandardEventInteractionType.Start
                            )
                        )
                    }

                    VideoPlayerContentTrackingState.OnContentResume -> {}
                    VideoPlayerContentTrackingState.OnContentPause -> {

                    }
                    VideoPlayerContentTrackingState.OnContentComplete -> {
                        // Do nothing
                    }
                }
            }
        }
        exoPlayer.addListener(videoPlayerListener)
    }

    override fun removeVideoPlayerListener() {
        // The listener exists only if applyVideoPlayerListener got past its guard, which means the
        // player is already built here.
        if (::videoPlayerListener.isInitialized) {
            exoPlayer.removeListener(videoPlayerListener)
        }
    }

    override fun setFriendlyObstructions(obstructions: List<FriendlyObstruction>) {
        // Stored by reference. A later call replaces what the connection sees on its next read.
        obstructionViews = obstructions
    }

    override fun startPlayback(source: ContentSource, adBreak: AdBreak) {
        zenvoTorConnection.startPlayback(source, adBreak)
    }

    override fun resumePlayback() {
        zenvoTorConnection.resumePlayback()
    }

    override fun pausePlayback(shouldKeepState: Boolean, userInitiated: Boolean) {
        // Forwarded whenever the player exists, and also before init if shouldKeepState is true.
        if (shouldKeepState || ::exoPlayer.isInitialized) {
            zenvoTorConnection.pausePlayback(shouldKeepState, userInitiated)
        }
    }

    /**
     * Suspends until the connection supplies the URL. It may return null.
     */
    override suspend fun getClickThroughUrl(): String? = zenvoTorConnection.getClickThroughUrl()

    override fun dispose() {
        if (!wasAlreadyDisposed) {
            // Without a player, position and duration are both 0, so the percentage below falls
            // back to 0.
            val currentPosition = if (::exoPlayer.isInitialized) exoPlayer.contentPosition else 0L
            val totalDuration = if (::exoPlayer.isInitialized) exoPlayer.contentDuration else 0L
            // Progress is reported only if content playback had started, not if only an ad or
            // nothing played.
            if (store.state.selectVideoPlayerContentState() == VideoPlayerContentState.ContentStarted) {
                // The positive-duration check also covers an unset, negative duration, which gives
                // 0%.
                val contentPlayed = if (totalDuration > 0) (currentPosition.toFloat() / totalDuration) * 100 else 0f
                // Rounds down to a multiple of 5. For example, 43 s of 60 s is 71.67%, divided by
                // 5 is 14.33, floored to 14, and reported as 70.
                val playedPercentage = floor(((contentPlayed / 5).absoluteValue)).toInt() * 5

                store.dispatch(
                    VideoPlayerTracking.Progress(
                        recipeId = metaData.recipeId,
                        campaignId = metaData.campaignId,
                        isPlusRecipe = metaData.isPlusRecipe,
                        videoId = metaData.videoId,
                        progress = playedPercentage,
                    )
                )
            }
            wasAlreadyDisposed = true
        }

        // cleanup callbacks
        obstructionViews = null
        // Clears the ad URL and content state on every call, repeated calls included.
        store.dispatch(VideoAdUrlReset())
        store.dispatch(VideoPlayerUpdateContentState(VideoPlayerContentState.Init))

        // The listener is removed before the player is released, then the view is unbound from it.
        removeVideoPlayerListener()
        if (::exoPlayer.isInitialized) exoPlayer.release()
        if (::playerView.isInitialized) playerView.player = null
        // If the connection was never used, this first creates it and then disposes it.
        zenvoTorConnection.dispose()
        // Cancels the scope's job. Errors raised afterwards launch into a cancelled scope and are
        // never dispatched.
        cancel()
    }

    /**
     * Callers may report from any thread, but the store update is always launched on the main
     * context. A PlaybackException becomes PlaybackError, and any other throwable becomes Error.
     */
    private fun dispatchError(error: Throwable) {
        launch(coroutineContextProvider.main) {
            val videoPlayerContentState = when (error) {
                is PlaybackException -> VideoPlayerContentState.PlaybackError
                else -> VideoPlayerContentState.Error
            }

            store.dispatch(VideoPlayerUpdateContentState(videoPlayerContentState))
        }
    }
}
