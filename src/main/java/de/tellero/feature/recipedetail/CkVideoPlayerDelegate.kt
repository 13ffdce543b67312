/*
 * Drives video playback with ads on a recipe detail screen: it builds one ExoPlayer, hands it with
 * the player view and the ad progress bar to a zenvotor ad connection, and turns player and ad
 * events into store actions. The caller runs init first, then applyVideoPlayerListener, and
 * dispose at the end, while startPlayback, resumePlayback and pausePlayback pass through to the
 * connection. The connection object and the player listener keep no copies of the player, view,
 * bar or flags; they read and write the delegate's fields through getters and setters, so both see
 * the same state. Errors from either path become a content state action on the main dispatcher,
 * and dispose sends final tracking, resets the ad state and releases the player.
 */
package de.tellero.feature.recipedetail

import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlayer

import com.google.android.material.progressindicator.LinearProgressIndicator

import de.tellero.component.recipedetail.model.VideoInfo
import de.tellero.component.recipedetail.model.VideoOrigin
import de.tellero.component.recipedetail.model.VideoPlayerContentState
import de.tellero.component.recipedetail.model.VideoPlayerContentTrackingState
import de.tellero.component.recipedetail.model.VideoPlayerMetaData
import de.tellero.component.recipedetail.redux.VideoAdUrlReset
import de.tellero.component.recipedetail.redux.VideoPlayerTracking
import de.tellero.component.recipedetail.redux.VideoPlayerTrackingAction
import de.tellero.component.recipedetail.redux.VideoPlayerUpdateContentState
import de.tellero.component.recipedetail.redux.selectVideoPlayerContentState
import de.tellero.cts.generated.events.CtsRecipeDetailTracking.VideoInteractionStandardEventInteractionType
import de.tellero.feature.recipedetail.redux.IVideoPlayerSelectorAdapter
import de.tellero.feature.recipedetail.zenvotor.CkZenvoTorConnection
import de.tellero.feature.recipedetail.zenvotor.ICkZenvoTorConnection
import de.tellero.feature.recipedetail.views.CkVideoPlayer
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.util.coroutine.CoroutineContextProvider

import kotlin.math.abs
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
 * Bridges the ExoPlayer, the player view and the zenvotor ad connection, and turns their events
 * into store actions and tracking.
 */
@Suppress("TooManyFunctions")
class CkVideoPlayerDelegate(
    private val store: TypedStore<CkAppState, Any>,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val metaData: VideoPlayerMetaData,
    private val origin: VideoOrigin,
    private val selector: IVideoPlayerSelectorAdapter,
) : ICkZenvoTorConnection, CoroutineScope by CoroutineScope(
    context = coroutineContextProvider.main + SupervisorJob(),
) {

    /**
     * Built by the first init call and reused by later ones; the connection and the listener read
     * it through getters, so touching them before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var exoPlayer: ExoPlayer

    /**
     * Reassigned on every init call, so the connection and the listener always see the latest view
     * and bar.
     */
    private lateinit var adTimeBar: LinearProgressIndicator

    private lateinit var playerView: CkVideoPlayer

    /**
     * Kept as a list and turned into a new array each time the connection reads it; null until
     * setFriendlyObstructions runs and again after dispose, and in both cases the connection gets
     * null.
     */
    private var obstructionViews: List<FriendlyObstruction>? = null
    /**
     * Owned here but only read and written by the listener through its property, so the value
     * survives when the listener is replaced.
     */
    private var videoPlayerContentTrackingState: VideoPlayerContentTrackingState? = null
    private lateinit var videoPlayerListener: CkVideoPlayerListener
    /**
     * Lets dispose send its final tracking once per delegate, even when dispose runs more than
     * once.
     */
    private var wasAlreadyDisposed = false
    /**
     * Created on first use, which is init or, if init never ran, dispose. Each override reads the
     * delegate's current fields, and the three ad slot callbacks map one to one onto AdStarted,
     * AdThirdQuartile and AdFinished.
     */
    private val zenvoTorConnection by lazy {
        object : CkZenvoTorConnection(coroutineContextProvider) {
            override val obstructionViews: Array<FriendlyObstruction>?
                get() = this@CkVideoPlayerDelegate.obstructionViews?.toTypedArray()

            override val exoPlayer: ExoPlayer
                get() = this@CkVideoPlayerDelegate.exoPlayer
            override val playerView: CkVideoPlayer
                get() = this@CkVideoPlayerDelegate.playerView
            override val adTimeBar: LinearProgressIndicator
                get() = this@CkVideoPlayerDelegate.adTimeBar
            /**
             * The delegate itself is the coroutine scope, so the cancel call in dispose also
             * cancels work started in it.
             */
            override val scope: CkVideoPlayerDelegate
                get() = this@CkVideoPlayerDelegate
            override val userAgent: String
                get() = this@CkVideoPlayerDelegate.selector.appUserAgent()

            override fun isAdFree(): Boolean = this@CkVideoPlayerDelegate.isAdFree()
            override fun onAdSlotStarted() {
                store.dispatch(
                    VideoPlayerUpdateContentState(VideoPlayerContentState.AdStarted),
                )
            }

            override fun onAdThirdQuartile() {
                store.dispatch(
                    VideoPlayerUpdateContentState(VideoPlayerContentState.AdThirdQuartile),
                )
            }

            override fun onAdSlotFinished() {
                store.dispatch(
                    VideoPlayerUpdateContentState(VideoPlayerContentState.AdFinished),
                )
            }

            override fun onError(throwable: Throwable) = dispatchError(throwable)
        }
    }
    /**
     * Stays -1 until a value is written through the listener's playBackState setter.
     */
    private var playbackState: Int = -1
    /**
     * Handed to the ExoPlayer when it is built; the listener can change the field later, but the
     * code here reads it only at build time.
     */
    private var playWhenReady = true

    fun init(playerView: CkVideoPlayer, progressBar: LinearProgressIndicator) {
        // Init is dispatched on every call, so calling init again, for example with a new view,
        // resets the content state in the store.
        store.dispatch(VideoPlayerUpdateContentState(VideoPlayerContentState.Init))
        // The player is built and prepared only once; later calls reuse it and only wrap it again
        // for the new view.
        if (!this::exoPlayer.isInitialized) {
            this.exoPlayer = ExoPlayer.Builder(playerView.context).build().apply {
                prepare()
                this@apply.playWhenReady = this@CkVideoPlayerDelegate.playWhenReady
            }
        }
        // The view gets a ForwardingPlayer wrapper instead of the ExoPlayer itself, so the wrapper
        // can change which commands are reported as available while every other call passes
        // through.
        playerView.player = object : ForwardingPlayer(exoPlayer) {
            // player command 29 is always reported as unavailable to the player view
            override fun isCommandAvailable(command: Int) =
                command != 29 && super.isCommandAvailable(command)
        }
        // playerView and adTimeBar must be set before initZenvoTor below, because the connection
        // reads them through its getters.
        this.playerView = playerView
        this.adTimeBar = progressBar
        zenvoTorConnection.initZenvoTor()
    }

    /**
     * Registers a listener on the ExoPlayer that forwards its events to the zenvotor connection
     * and dispatches the tracking actions to the store.
     */
    fun applyVideoPlayerListener() {
        // Without a player there is nothing to listen to, so the call does nothing; it has to
        // follow init.
        if (!this::exoPlayer.isInitialized) return

        // Removing the old listener first keeps at most one listener registered, so repeated calls
        // do not send tracking twice.
        removeVideoPlayerListener()
        videoPlayerListener = object : CkVideoPlayerListener {
            override var playBackState: Int
                get() = this@CkVideoPlayerDelegate.playbackState
                set(value) {
                    this@CkVideoPlayerDelegate.playbackState = value
                }
            override var playWhenReady: Boolean
                get() = this@CkVideoPlayerDelegate.playWhenReady
                set(value) {
                    this@CkVideoPlayerDelegate.playWhenReady = value
                }
            override var videoPlayerContentTrackingState: VideoPlayerContentTrackingState?
                get() = this@CkVideoPlayerDelegate.videoPlayerContentTrackingState
                set(value) {
                    this@CkVideoPlayerDelegate.videoPlayerContentTrackingState = value
                }
            override val exoPlayer: ExoPlayer
                get() = this@CkVideoPlayerDelegate.exoPlayer
            override val playerView: CkVideoPlayer
                get() = this@CkVideoPlayerDelegate.playerView
            override val adTimeBar: LinearProgressIndicator
                get() = this@CkVideoPlayerDelegate.adTimeBar
            override suspend fun getAdSlotProgress() =
                zenvoTorConnection.getAdSlotProgress()
            override val scope: CkVideoPlayerDelegate
                get() = this@CkVideoPlayerDelegate

            override fun isAdActive(): Boolean = zenvoTorConnection.isAdActive()
            override fun isAdFree(): Boolean = this@CkVideoPlayerDelegate.isAdFree()
            override fun isPlayingContent(): Boolean {
                // Compares the URI of the current media item with the content source URL, so the
                // result is false while an ad item plays or when there is no item.
                val playingContent = exoPlayer.currentMediaItem?.localConfiguration?.uri?.toString()
                return playingContent != null && playingContent == zenvoTorConnection.contentSource.url
            }

            override fun onUpdateProgress(percent: Float) {
                // Scales the value by 10000 and rounds up: 0.5 becomes 5000, and 0.12345 becomes
                // 1235.
                adTimeBar.setProgress(ceil(percent * 100f * 100f).toInt())
            }

            override fun onFireEvent(eventMap: PLAYER_EVENT_MAP) =
                zenvoTorConnection.fireEvent(eventMap)

            override fun onError(throwable: Throwable) = dispatchError(throwable)

            override fun onContentStarted() {
                store.dispatch(VideoPlayerUpdateContentState(VideoPlayerContentState.ContentStarted))
            }

            override fun fireTrackingEvent(
                videoPlayerContentTrackingState: VideoPlayerContentTrackingState,
                currentTime: Long,
                totalTime: Long,
            ) {
                // Built once per event and shared by whichever actions the branch below
                // dispatches.
                val videoInfo = VideoInfo(
                    id = metaData.videoId,
                    currentTime = currentTime,
                    totalTime = totalTime,
                )

                // Pre-roll start, pre-roll complete and content start also send an Interaction
                // with the recipe metadata, while resume, pause and complete send only the
                // tracking action.
                when (videoPlayerContentTrackingState) {
                    VideoPlayerContentTrackingState.OnPreRollPlay -> {
                        store.dispatch(VideoPlayerTrackingAction.PreRollStart(videoInfo, origin))
                        store.dispatch(
                            VideoPlayerTracking.Interaction(
                                recipeId = metaData.recipeId,
                                adCampaignId = metaData.campaignId,
                                isPlusVideo = metaData.isPlusRecipe,
                                videoId = metaData.videoId,
                                type = VideoInteractionStandardEventInteractionType.AdImpression,
                            ),
                        )
                    }

                    VideoPlayerContentTrackingState.OnPreRollComplete -> {
                        store.dispatch(
                            VideoPlayerTrackingAction.PreRollComplete(videoInfo, origin),
                        )
                        store.dispatch(
                            VideoPlayerTracking.Interaction(
                                recipeId = metaData.recipeId,
                                adCampaignId = metaData.campaignId,
                                isPlusVideo = metaData.isPlusRecipe,
                                videoId = metaData.videoId,
                                type = VideoInteractionStandardEventInteractionType.AdComplete,
                            ),
                        )
                    }

                    VideoPlayerContentTrackingState.OnContentStart -> {
                        store.dispatch(
                            VideoPlayerTrackingAction.ContentStart(videoInfo, origin),
                        )
                        store.dispatch(
                            VideoPlayerTracking.Interaction(
                                recipeId = metaData.recipeId,
                                adCampaignId = metaData.campaignId,
                                isPlusVideo = metaData.isPlusRecipe,
                                videoId = metaData.videoId,
                                type = VideoInteractionStandardEventInteractionType.Start,
                            ),
                        )
                    }

                    VideoPlayerContentTrackingState.OnContentResume -> {
                        store.dispatch(
                            VideoPlayerTrackingAction.ContentPlay(videoInfo, origin),
                        )
                    }

                    VideoPlayerContentTrackingState.OnContentPause -> {
                        store.dispatch(
                            VideoPlayerTrackingAction.ContentPause(videoInfo, origin),
                        )
                    }

                    VideoPlayerContentTrackingState.OnContentComplete -> {
                        store.dispatch(
                            VideoPlayerTrackingAction.ContentComplete(videoInfo, origin),
                        )
                    }
                }
            }
        }
        exoPlayer.addListener(videoPlayerListener)
    }

    fun removeVideoPlayerListener() {
        // The listener is only assigned after applyVideoPlayerListener has found the player
        // initialized, so the player exists whenever this branch runs.
        @Suppress("UnsafeOptInUsageError")
        if (this::videoPlayerListener.isInitialized) {
            exoPlayer.removeListener(videoPlayerListener)
        }
    }

    /**
     * Replaces the whole list, and the connection picks up the change the next time it reads
     * obstructionViews.
     */
    fun setFriendlyObstructions(obstructions: List<FriendlyObstruction>) {
        obstructionViews = obstructions
    }

    /**
     * Asks the selector on every call without caching, and both the connection and the listener
     * use this answer.
     */
    private fun isAdFree(): Boolean = selector.isAdfree()

    fun startPlayback(source: ContentSource, adBreak: AdBreak) =
        zenvoTorConnection.startPlayback(source, adBreak)

    fun resumePlayback() = zenvoTorConnection.resumePlayback()

    override fun pausePlayback(saveLastAdSlotUrl: Boolean, userInitiated: Boolean) {
        // Returns early only when no player exists and the last ad slot URL need not be saved;
        // with saveLastAdSlotUrl true the call always reaches the connection.
        if (!saveLastAdSlotUrl && !::exoPlayer.isInitialized) {
            return
        }
        zenvoTorConnection.pausePlayback(saveLastAdSlotUrl, userInitiated)
    }

    suspend fun getClickThroughUrl() = zenvoTorConnection.getClickThroughUrl()

    @Suppress("MagicNumber")
    fun dispose() {
        if (!wasAlreadyDisposed) {
            // Without a player both time values fall back to 0.
            val currentTime = if (::exoPlayer.isInitialized) exoPlayer.contentPosition else 0L
            val totalTime = if (::exoPlayer.isInitialized) exoPlayer.contentDuration else 0L
            store.dispatch(
                VideoPlayerTrackingAction.Destroy(
                    videoInfo = VideoInfo(
                        metaData.videoId,
                        currentTime = currentTime,
                        totalTime = totalTime,
                    ),
                    origin = origin,
                ),
            )
            // The store is read after Destroy is dispatched, and progress is only reported when
            // the content state is ContentStarted, so nothing is sent during an ad or before
            // content has started.
            val state: CkAppState = store.state
            selectVideoPlayerContentState(state).takeIf {
                it == VideoPlayerContentState.ContentStarted
            }?.also {
                // The totalTime > 0 check covers a missing player and a zero or negative duration,
                // and both give 0 percent.
                val percent = if (totalTime > 0) (currentTime / totalTime.toFloat()) * 100 else 0f
                // progress in steps of 5 percent
                val progress = floor(abs(percent / 5).toDouble()).toFloat()
                // For 47000 ms of 60000 ms, percent is 78.33, dividing by 5 gives 15.67, floor
                // gives 15, and the progress sent is 75.
                store.dispatch(
                    VideoPlayerTracking.Progress(
                        recipeId = metaData.recipeId,
                        adCampaignId = metaData.campaignId,
                        isPlusVideo = metaData.isPlusRecipe,
                        videoId = metaData.videoId,
                        progress = progress.toInt() * 5,
                    ),
                )
            }
            // Set after the tracking block, so the teardown below runs on every dispose call while
            // the tracking runs only once.
            wasAlreadyDisposed = true
        }
        // From here on every step runs on each call, and the listener is removed before the player
        // is released.
        obstructionViews = null
        store.dispatch(VideoAdUrlReset())
        store.dispatch(VideoPlayerUpdateContentState(VideoPlayerContentState.Init))
        removeVideoPlayerListener()
        if (::exoPlayer.isInitialized) exoPlayer.release()
        // Clearing the view's player after the release keeps the view from holding on to the
        // wrapper of the released player.
        if (::playerView.isInitialized) playerView.player = null
        zenvoTorConnection.dispose()
        // Cancelling comes last, so it also stops coroutines started in this scope, including
        // dispatchError launches that have not run yet.
        cancel()
    }

    private fun dispatchError(throwable: Throwable) {
        // Launched on the main dispatcher, so the store gets the dispatch on the main thread
        // whatever thread the error came from; the SupervisorJob keeps one failed launch from
        // cancelling the rest of the scope.
        launch(coroutineContextProvider.main) {
            val playerState =
                if (throwable is PlaybackException) {
                    VideoPlayerContentState.PlaybackError
                } else {
                    VideoPlayerContentState.Error
                }
            store.dispatch(VideoPlayerUpdateContentState(playerState))
        }
    }
}
