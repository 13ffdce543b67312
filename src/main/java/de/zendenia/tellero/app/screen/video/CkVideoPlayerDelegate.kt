/*
 * Connects one ExoPlayer to the ad connection object and the redux store. init dispatches Init,
 * builds the player once and wraps it for the view so the track selection command is hidden, then
 * stores the views and starts the ad connection. applyVideoPlayerListener attaches a listener that
 * reads and writes the delegate's playback fields and turns tracking states into store actions,
 * while the playback methods forward to the connection. dispose sends destroy tracking once, plus
 * a progress rounded down to 5 percent if content had started, then releases the player and
 * cancels the scope.
 */
package de.zendenia.tellero.app.screen.video

import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.Player
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlayer

import com.google.android.material.progressindicator.LinearProgressIndicator

import de.tellero.cts.generated.events.CtsRecipeDetailTracking.VideoInteractionStandardEventInteractionType.AdComplete
import de.tellero.cts.generated.events.CtsRecipeDetailTracking.VideoInteractionStandardEventInteractionType.AdImpression
import de.tellero.cts.generated.events.CtsRecipeDetailTracking.VideoInteractionStandardEventInteractionType.Start
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.model.video.VideoInfo
import de.zendenia.tellero.app.model.video.VideoPlayerContentTrackingState
import de.zendenia.tellero.app.model.video.VideoPlayerContentTrackingState.OnContentComplete
import de.zendenia.tellero.app.model.video.VideoPlayerContentTrackingState.OnContentPause
import de.zendenia.tellero.app.model.video.VideoPlayerContentTrackingState.OnContentResume
import de.zendenia.tellero.app.model.video.VideoPlayerContentTrackingState.OnContentStart
import de.zendenia.tellero.app.model.video.VideoPlayerContentTrackingState.OnPreRollComplete
import de.zendenia.tellero.app.model.video.VideoPlayerContentTrackingState.OnPreRollPlay
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.purchases.selectIsAdfree
import de.zendenia.tellero.app.redux.video.VideoAdUrlReset
import de.zendenia.tellero.app.redux.video.VideoPlayerContentState.AdFinished
import de.zendenia.tellero.app.redux.video.VideoPlayerContentState.AdStarted
import de.zendenia.tellero.app.redux.video.VideoPlayerContentState.AdThirdQuartile
import de.zendenia.tellero.app.redux.video.VideoPlayerContentState.ContentStarted
import de.zendenia.tellero.app.redux.video.VideoPlayerContentState.Error
import de.zendenia.tellero.app.redux.video.VideoPlayerContentState.Init
import de.zendenia.tellero.app.redux.video.VideoPlayerContentState.PlaybackError
import de.zendenia.tellero.app.redux.video.selectVideoPlayerContentState
import de.zendenia.tellero.app.redux.video.VideoPlayerTracking
import de.zendenia.tellero.app.redux.video.VideoPlayerTrackingAction
import de.zendenia.tellero.app.redux.video.VideoPlayerUpdateContentState
import de.zendenia.tellero.app.screen.compose.composables.navigation.args.types.VideoPlayerMetaData
import de.zendenia.tellero.app.screen.video.zenvotor.CkZenvoTorConnection
import de.zendenia.tellero.app.screen.video.views.CkVideoPlayer

import java.net.URL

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
 * Owns one ExoPlayer and connects it to the zenvotor ad connection and the redux store. Its
 * coroutine scope runs on main with a SupervisorJob, so one failed child does not cancel the
 * others, and dispose() cancels the whole scope.
 */
class CkVideoPlayerDelegate(
    private val store: TypedStore<AppState, Any>,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val userAgent: String,
    private val metaData: VideoPlayerMetaData,
    private val origin: Origin,
) : ICkVideoPlayerDelegate, CoroutineScope by CoroutineScope(coroutineContextProvider.main + SupervisorJob()) {
    /**
     * Set by init; the connection and the listener read it through getters, so any access before
     * init throws an UninitializedPropertyAccessException.
     */
    private lateinit var playerView: CkVideoPlayer
    /**
     * Stays null until setFriendlyObstructions runs, in which case the connection gets a null
     * array; dispose sets it back to null.
     */
    private var obstructionViews: List<FriendlyObstruction>? = null
    private lateinit var adTimeBar: LinearProgressIndicator
    private lateinit var exoPlayer: ExoPlayer
    /**
     * Guards only the tracking part of dispose, so Destroy and Progress are sent at most once
     * while the release steps run on every call.
     */
    private var wasAlreadyDisposed = false

    /**
     * -1 lies outside all Player.STATE_* values and marks that no state has been recorded yet; the
     * listener writes it through its property, so the value survives a listener being replaced.
     */
    private var playbackState: Int = -1
    /**
     * Copied into a player when init builds it; the listener can write it back, so it holds the
     * latest play intent across listener swaps.
     */
    private var playWhenReady = true
    private var videoPlayerContentTrackingState: VideoPlayerContentTrackingState? = null
    private lateinit var videoPlayerListener: CkVideoPlayerListener

    /**
     * Built lazily on first access; its getters read the delegate's fields on every call instead
     * of copying them, so they always see the current player and views. dispose also touches it,
     * which creates it even when init never ran.
     */
    private val zenvoTorConnection by lazy {
        object : CkZenvoTorConnection(coroutineContextProvider) {
            override fun getObstructionViews() = obstructionViews?.toTypedArray()

            override val exoPlayer: ExoPlayer get() = this@CkVideoPlayerDelegate.exoPlayer
            override val playerView: CkVideoPlayer get() = this@CkVideoPlayerDelegate.playerView
            override val adTimeBar: LinearProgressIndicator get() = this@CkVideoPlayerDelegate.adTimeBar
            override val scope: CkVideoPlayerDelegate get() = this@CkVideoPlayerDelegate
            override val userAgent get() = this@CkVideoPlayerDelegate.userAgent

            override fun isAdFree(): Boolean = this@CkVideoPlayerDelegate.isAdFree()

            /**
             * The ad slot callbacks map one to one onto content state actions in the store.
             */
            override fun onAdSlotStarted() {
                store.dispatch(VideoPlayerUpdateContentState(AdStarted))
            }

            override fun onAdThirdQuartile() {
                store.dispatch(VideoPlayerUpdateContentState(AdThirdQuartile))
            }

            override fun onAdSlotFinished() {
                store.dispatch(VideoPlayerUpdateContentState(AdFinished))
            }

            /**
             * Errors from the ad side take the same path as player errors, so both end up as
             * PlaybackError or Error in the store.
             */
            override fun onError(throwable: Throwable) {
                dispatchError(throwable)
            }
        }
    }

    /**
     * The content state is reset to Init before anything else, so observers of the store see a
     * fresh state for this player.
     */
    override fun init(playerView: CkVideoPlayer, progressBar: LinearProgressIndicator) {
        store.dispatch(VideoPlayerUpdateContentState(Init))
        // The player is built only once; a later init with a new view reuses the same player and
        // keeps its position.
        if (::exoPlayer.isInitialized.not()) {
            exoPlayer = ExoPlayer.Builder(playerView.context).build().apply {
                // prepare runs with no media item yet; the media to play is supplied later through
                // startPlayback.
                prepare()
                this.playWhenReady = this@CkVideoPlayerDelegate.playWhenReady
            }
        }
        // Hides the track selection command from the player UI
        playerView.player = object : ForwardingPlayer(exoPlayer) {
            override fun getAvailableCommands(): Player.Commands {
                return super.getAvailableCommands().buildUpon().remove(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS).build()
            }

            // Both overrides are needed because UI code may query the full command set or a single
            // command, and each must report track selection as unavailable.
            override fun isCommandAvailable(command: Int): Boolean {
                return when (command) {
                    Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS -> false
                    else -> super.isCommandAvailable(command)
                }
            }
        }
        // Views must be stored before initZenvoTor, because the connection's getters read these
        // lateinit fields.
        this.playerView = playerView
        this.adTimeBar = progressBar
        zenvoTorConnection.initZenvoTor()
    }

    override fun applyVideoPlayerListener() {
        // Returns early before init, since the listener can only be added to an existing player.
        if (::exoPlayer.isInitialized.not()) return
        // Removing the previous listener first keeps repeated calls from stacking listeners that
        // would fire each tracking event more than once.
        removeVideoPlayerListener()
        videoPlayerListener = object : CkVideoPlayerListener {
            // These bridge properties keep the listener's state in the delegate rather than in the
            // listener object, so a new listener continues where the old one stopped.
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
            override suspend fun getAdSlotProgress(): Float = zenvoTorConnection.getAdSlotProgress()
            override val scope get() = this@CkVideoPlayerDelegate
            override fun isAdActive(): Boolean = zenvoTorConnection.isAdActive()
            override fun isAdFree(): Boolean = this@CkVideoPlayerDelegate.isAdFree()
            // True only when the current media item's URI string equals the content source URL; a
            // null URI or an ad media item gives false.
            override fun isPlayingContent(): Boolean {
                return exoPlayer.currentMediaItem?.localConfiguration?.uri?.toString()
                    .let { it != null && it == zenvoTorConnection.contentSource.url }
            }

            override fun onUpdateProgress(progress: Float) {
                // Scales a progress fraction by 10,000 and rounds up; for example 0.25 becomes
                // 2500.
                adTimeBar.progress = (ceil(progress * 100 * 100)).toInt()
            }

            override fun onFireEvent(eventMap: PLAYER_EVENT_MAP) {
                zenvoTorConnection.fireEvent(eventMap)
            }

            override fun onError(throwable: Throwable) {
                dispatchError(throwable)
            }

            override fun onContentStarted() {
                store.dispatch(VideoPlayerUpdateContentState(ContentStarted))
            }

            // VideoInfo is built once per call from the passed position and duration; pre-roll
            // play, pre-roll complete and content start dispatch two actions each, the other
            // states one.
            override fun fireTrackingEvent(
                videoPlayerContentTrackingState: VideoPlayerContentTrackingState,
                currentProgress: Long,
                totalDuration: Long,
            ) {
                val videoInfo = VideoInfo(metaData.videoId, currentProgress, totalDuration)
                when (videoPlayerContentTrackingState) {
                    // A pre-roll start counts as an ad impression in the interaction tracking.
                    OnPreRollPlay -> {
                        store.dispatch(VideoPlayerTrackingAction.PreRollStart(videoInfo, origin))
                        store.dispatch(
                            VideoPlayerTracking.Interaction(
                                pageId = metaData.recipeId,
                                adPageId = metaData.campaignId,
                                isRePlus = metaData.isPlusRecipe,
                                isRecipePrivate = metaData.isPrivateRecipe,
                                videoId = metaData.videoId,
                                interactionType = AdImpression
                            )
                        )
                    }

                    OnPreRollComplete -> {
                        store.dispatch(VideoPlayerTrackingAction.PreRollComplete(videoInfo, origin))
                        store.dispatch(
                            VideoPlayerTracking.Interaction(
                                pageId = metaData.recipeId,
                                adPageId = metaData.campaignId,
                                isRePlus = metaData.isPlusRecipe,
                                isRecipePrivate = metaData.isPrivateRecipe,
                                videoId = metaData.videoId,
                                interactionType = AdComplete
                            )
                        )
                    }

                    OnContentStart -> {
                        store.dispatch(VideoPlayerTrackingAction.ContentStart(videoInfo, origin))
                        store.dispatch(
                            VideoPlayerTracking.Interaction(
                                pageId = metaData.recipeId,
                                adPageId = metaData.campaignId,
                                isRePlus = metaData.isPlusRecipe,
                                isRecipePrivate = metaData.isPrivateRecipe,
                                videoId = metaData.videoId,
                                interactionType = Start
                            )
                        )
                    }

                    // Resume, pause and complete dispatch only the player tracking action, without
                    // an interaction event.
                    OnContentResume -> {
                        store.dispatch(VideoPlayerTrackingAction.ContentPlay(videoInfo, origin))
                    }

                    OnContentPause -> {
                        store.dispatch(VideoPlayerTrackingAction.ContentPause(videoInfo, origin))
                    }

                    OnContentComplete -> {
                        store.dispatch(VideoPlayerTrackingAction.ContentComplete(videoInfo, origin))
                    }
                }
            }
        }
        exoPlayer.addListener(videoPlayerListener)
    }

    override fun removeVideoPlayerListener() {
        // The guard covers the case where no listener was ever applied; once one exists, the
        // player exists too, since the listener is only created after that check.
        if (::videoPlayerListener.isInitialized) exoPlayer.removeListener(videoPlayerListener)
    }

    override fun setFriendlyObstructions(obstructions: List<FriendlyObstruction>) {
        obstructionViews = obstructions
    }

    /**
     * Reads the store on every call, so a purchase made during playback takes effect at the next
     * check.
     */
    private fun isAdFree(): Boolean = store.state.selectIsAdfree()

    override fun startPlayback(source: ContentSource, adBreak: AdBreak<String>) {
        zenvoTorConnection.startPlayback(source, adBreak)
    }

    override fun resumePlayback() {
        zenvoTorConnection.resumePlayback()
    }

    override fun pausePlayback(forceResume: Boolean, pauseInstant: Boolean) {
        // Without a built player the pause is skipped, unless forceResume asks for it anyway.
        if (!forceResume && !::exoPlayer.isInitialized) return
        zenvoTorConnection.pausePlayback(forceResume, pauseInstant)
    }

    override suspend fun getClickThroughUrl(): URL = zenvoTorConnection.getClickThroughUrl()

    override fun dispose() {
        if (!wasAlreadyDisposed) {
            // With no player, position and duration fall back to 0, so the tracked VideoInfo and
            // the progress both come out as zero.
            val contentPosition = if (::exoPlayer.isInitialized) exoPlayer.contentPosition else 0L
            val contentDuration = if (::exoPlayer.isInitialized) exoPlayer.contentDuration else 0L
            store.dispatch(
                VideoPlayerTrackingAction.Destroy(
                    VideoInfo(
                        metaData.videoId,
                        contentPosition,
                        contentDuration
                    ), origin
                )
            )
            // Progress is sent only when the store still shows ContentStarted, so a player closed
            // during an ad or after an error sends none.
            if (store.state.selectVideoPlayerContentState() == ContentStarted) {
                // For example, a position of 47,000 ms and a duration of 100,000 ms give 47
                // percent, and 47 divided by 5 is 9.4, which floors to 9 and gives 45. A zero or
                // negative duration, such as the player's unset constant, gives 0.
                val rawContentPercent = if (contentDuration > 0) (contentPosition / contentDuration.toFloat()) * 100 else 0f
                // rounded down to steps of 5 percent
                val percent = (floor(abs((rawContentPercent / 5)))) * 5
                store.dispatch(
                    VideoPlayerTracking.Progress(
                        pageId = metaData.recipeId,
                        adPageId = metaData.campaignId,
                        isRePlus = metaData.isPlusRecipe,
                        isRecipePrivate = metaData.isPrivateRecipe,
                        videoId = metaData.videoId,
                        contentCompletionProgress = percent.toInt()
                    )
                )
            }
            wasAlreadyDisposed = true
        }
        obstructionViews = null
        // The ad URL and content state are reset, so the next player starts from Init with no
        // leftover ad.
        store.dispatch(VideoAdUrlReset())
        store.dispatch(VideoPlayerUpdateContentState(Init))
        removeVideoPlayerListener()
        // The player is released before it is detached from the view, and the view must not keep a
        // released player.
        if (::exoPlayer.isInitialized) exoPlayer.release()
        if (::playerView.isInitialized) playerView.player = null
        zenvoTorConnection.dispose()
        // Cancelling the scope also stops any pending dispatchError launches, so errors raised
        // after dispose never reach the store.
        cancel()
    }

    private fun dispatchError(throwable: Throwable) {
        // Dispatch is moved to the main context, so callbacks from any thread update the store
        // there; PlaybackException maps to PlaybackError and every other throwable maps to Error.
        launch(coroutineContextProvider.main) {
            when (throwable) {
                is PlaybackException -> store.dispatch(VideoPlayerUpdateContentState(PlaybackError))
                else -> store.dispatch(VideoPlayerUpdateContentState(Error))
            }
        }
    }
}
