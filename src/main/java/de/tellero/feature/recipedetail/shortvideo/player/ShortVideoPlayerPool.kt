/*
 * Keeps at most three ExoPlayer instances and lends them to positions of a short video feed, while
 * a preload manager prepares videos near the selected one. init builds the shared thread, cache,
 * load control and preload manager, and onDestroy tears them down. A player is acquired for an
 * index, played, paused or sought, then released to a reuse queue. When all three are lent out, a
 * request retries on the main thread every 500 ms until a player frees up or the shared try
 * counter runs out.
 */
package de.tellero.feature.recipedetail.shortvideo.player

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Process
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRendererCapabilitiesList
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import androidx.media3.exoplayer.source.preload.TargetPreloadStatusControl
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import com.google.common.collect.BiMap
import com.google.common.collect.HashBiMap
import com.google.common.collect.Maps
import de.tellero.feature.recipedetail.model.shortvideo.ShortVideoTimeBarValues
import de.tellero.feature.recipedetail.redux.shortvideo.ShortVideoActions.UpdateContentState
import de.tellero.feature.recipedetail.redux.shortvideo.ShortVideoActions.UpdateFirstFrameRendered
import de.tellero.feature.recipedetail.redux.shortvideo.ShortVideoContentState
import de.tellero.feature.recipedetail.shortvideo.ShortVideoViewModel
import org.obratra.TypedStore
import java.util.Collections
import java.util.HashSet
import java.util.LinkedList
import java.util.Queue
import kotlin.math.abs

class ShortVideoPlayerPool(
    private val context: Context,
    private val store: TypedStore<*, Any>,
) {
    /**
     * Released players waiting for reuse. New players are created only while this is empty, so
     * queued plus lent players never exceed maxPlayerCount.
     */
    private val availablePlayers: Queue<ExoPlayer> = LinkedList()
    private val acquiredPlayers: BiMap<Int, ExoPlayer> =
        Maps.synchronizedBiMap(HashBiMap.create<Int, ExoPlayer>())
    /**
     * Indices with an open request. When releasePlayer or onDestroy removes an index, any pending
     * retry for it stops.
     */
    private val playerRequestTokenSet = Collections.synchronizedSet(HashSet<Int>())
    /**
     * One counter shared by all waiting indices. It is reset when a request succeeds or gives up.
     */
    private var playerRequestTries: Int = 0
    /**
     * Stays -1 until setSelectedIndex is called. While it is -1, DefaultPreloadControl treats
     * index 0 as one away and index 1 as two away.
     */
    private var currentPlayingIndex = -1

    private lateinit var mediaSourceFactory: MediaSource.Factory
    private lateinit var playerFactory: PlayerFactory
    private lateinit var preloadManager: DefaultPreloadManager
    private lateinit var playbackThread: HandlerThread
    private lateinit var cache: ShortVideoCache

    /**
     * play attaches this only to the player it starts, after stripping it from all players, so
     * only the playing player's errors and first frames reach the store.
     */
    private val playerListener =
        object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                store.dispatch(UpdateContentState(ShortVideoContentState.PlaybackError))
            }

            override fun onRenderedFirstFrame() {
                store.dispatch(UpdateFirstFrameRendered(true))
            }
        }

    private val maxPlayerCount: Int get() = 3

    /**
     * Must run before any method that touches the lateinit fields. Players and the preload manager
     * share one audio-priority looper and one load control.
     */
    fun init() {
        playbackThread = HandlerThread("playback-thread", Process.THREAD_PRIORITY_AUDIO)
        playbackThread.start()

        cache =
            ShortVideoCache(
                context = context,
                cacheDirName = "video_cache_short_videos",
            )
        mediaSourceFactory = ProgressiveMediaSource.Factory(cache.dataSource)

        // Aims for a 10 s minimum and 20 s maximum buffer, and starts with 1 s buffered, or 5 s
        // after a rebuffer. Time thresholds take priority over byte size.
        val loadControl =
            DefaultLoadControl
                .Builder()
                .setBufferDurationsMs(
                    10000,
                    20000,
                    1000,
                    5000,
                )
                .setPrioritizeTimeOverSizeThresholds(true)
                .build()

        val renderersFactory =
            DefaultRenderersFactory(context)
                .setEnableDecoderFallback(true)

        val trackSelector = DefaultTrackSelector(context)

        trackSelector.init(
            {
            },
            DefaultBandwidthMeter.getSingletonInstance(context),
        )

        val targetPreloadStatusControl = DefaultPreloadControl()

        val rendererCapabilitiesListFactory = DefaultRendererCapabilitiesList.Factory(renderersFactory)

        // Preloading uses the same cache-backed source factory and the load control's allocator,
        // so preloaded data is stored where the players read it.
        preloadManager =
            DefaultPreloadManager(
                targetPreloadStatusControl,
                mediaSourceFactory,
                trackSelector,
                DefaultBandwidthMeter.getSingletonInstance(context),
                rendererCapabilitiesListFactory,
                loadControl.allocator,
                playbackThread.looper,
            )

        playerFactory =
            DefaultPlayerFactory(
                context = context,
                playbackLooper = playbackThread.looper,
                loadControl = loadControl,
                renderersFactory = renderersFactory,
                bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(context),
            )
    }

    /**
     * If index already has a player, that player only goes to attachPlayerToView. Otherwise the
     * index is marked as requested and acquirePlayerInternal runs, which calls setupExoplayer.
     */
    fun acquirePlayer(
        index: Int,
        /**
         * Sets up a player newly assigned to this index, whether freshly created or reused from the pool.
         * For example set the initial volume.
         */
        setupExoplayer: (ExoPlayer) -> Unit,
        /**
         * This callback may be called multiple times.
         * Attach the passed [ExoPlayer] to a surface.
         *
         * It may also be called multiple times with the same player.
         * In this case only ensure that the previous player is not attached anymore
         */
        attachPlayerToView: (ExoPlayer) -> Unit,
    ) {
        synchronized(acquiredPlayers) {
            val existingPlayer = acquiredPlayers[index]
            if (existingPlayer != null) {
                attachPlayerToView(existingPlayer)
            } else {
                // Request has started
                playerRequestTokenSet.add(index)

                acquirePlayerInternal(index, setupExoplayer)
            }
        }
    }

    /**
     * Prefers a queued player, then a new one while fewer than maxPlayerCount are lent, and
     * otherwise retries later. Example with three players lent and none queued: the first call
     * sets tries to 1 and schedules a retry. Retries raise it to 2, 3, 4 and 5, and the attempt
     * that reaches 5 clears the token and gives up.
     */
    private fun acquirePlayerInternal(
        index: Int,
        setupExoplayer: (ExoPlayer) -> Unit,
    ) {
        synchronized(acquiredPlayers) {
            if (availablePlayers.isNotEmpty()) {
                val player = availablePlayers.remove()
                acquiredPlayers[index] = player
                setupExoplayer(player)
                playerRequestTokenSet.remove(index)
                playerRequestTries = 0
            } else if (acquiredPlayers.size < maxPlayerCount) {
                // Player pool is not full, create a new player
                val player = playerFactory.createPlayer()
                acquiredPlayers[index] = player
                setupExoplayer(player)
                playerRequestTokenSet.remove(index)
                playerRequestTries = 0
            } else {
                // Player pool is full, wait until a player becomes available
                // Check if request was not canceled
                if (playerRequestTokenSet.contains(index)) {
                    playerRequestTries++
                    if (playerRequestTries < 5) {
                        // The retry runs on the main thread whatever thread asked. It checks the
                        // token again, so a release in the meantime cancels it.
                        Handler(Looper.getMainLooper())
                            .postDelayed({
                                if (playerRequestTokenSet.contains(index)) {
                                    acquirePlayerInternal(index, setupExoplayer)
                                }
                            }, 500)
                    } else {
                        playerRequestTokenSet.remove(index)
                        playerRequestTries = 0
                    }
                }
            }
        }
    }

    /**
     * reset drops the old entries, and each video is added with its list position as ranking data.
     * invalidate then lets DefaultPreloadControl choose what to preload.
     */
    fun setVideos(videos: List<ShortVideoViewModel.UiShortVideo>) {
        preloadManager.reset()
        videos.forEachIndexed { index, shortVideo ->
            preloadManager.add(shortVideo.mediaItem, index)
        }
        preloadManager.invalidate()
    }

    /**
     * The field is set before invalidate because the preload control reads it while ranking.
     */
    fun setSelectedIndex(index: Int) {
        currentPlayingIndex = index
        preloadManager.setCurrentPlayingIndex(index)
        preloadManager.invalidate()
    }

    /**
     * Pauses and rewinds every other player, then starts the one for index and gives it the
     * listener. Returns false, with all others still paused, when no player is lent to index.
     */
    fun play(index: Int): Boolean {
        pauseAllPlayers(index)

        acquiredPlayers[index]?.let { exoPlayer ->
            exoPlayer.play()
            exoPlayer.addListener(playerListener)
            return true
        }

        return false
    }

    fun pause(index: Int): Unit? = acquiredPlayers[index]?.pause()

    /**
     * progress is read as milliseconds and truncated, so 1234.7f seeks to 1234 ms. A negative
     * duration or position reads as 0. Returns null when no player is lent.
     */
    fun seek(
        index: Int,
        progress: Float,
    ): ShortVideoTimeBarValues? {
        acquiredPlayers[index]?.let { exoPlayer ->
            exoPlayer.seekTo(progress.toLong())
            return ShortVideoTimeBarValues(
                totalDuration = exoPlayer.duration.coerceAtLeast(0),
                curentPosition = exoPlayer.currentPosition.coerceAtLeast(0),
                bufferPercentage = exoPlayer.bufferedPercentage,
            )
        }
        return null
    }

    /**
     * Strips the listener from every player, currentIndex's included, and rewinds the others to 0.
     */
    fun pauseAllPlayers(currentIndex: Int? = null) {
        removeAllPlayerListeners()

        for ((index, player) in acquiredPlayers) {
            if (index != currentIndex) {
                player.pause()
                player.seekTo(0)
            }
        }
    }

    /**
     * Removing the token first cancels any pending retry for index. The player is stopped and
     * emptied before queueing, so its next index starts with no media.
     */
    fun releasePlayer(index: Int) {
        synchronized(acquiredPlayers) {
            // First, remove the player request token so the waiting job can complete.
            playerRequestTokenSet.remove(index)

            val player = acquiredPlayers.remove(index)
            player?.removeListener(playerListener)
            player?.stop()
            player?.clearMediaItems()
            player?.let { availablePlayers.add(it) }
        }
    }

    /**
     * Releases lent and queued players permanently, leaving the pool empty.
     */
    private fun destroyPlayers() {
        synchronized(acquiredPlayers) {
            removeAllPlayerListeners()

            acquiredPlayers.values.forEach { it.release() }
            acquiredPlayers.clear()
        }

        synchronized(availablePlayers) {
            repeat(availablePlayers.size) {
                availablePlayers.remove().release()
            }
        }
    }

    /**
     * The isInitialized checks let this run even if init never did. Tokens are cleared first so
     * scheduled retries stop. Players and the preload manager are released before the cache they
     * read through.
     */
    fun onDestroy() {
        if (::preloadManager.isInitialized) {
            preloadManager.release()
        }

        playerRequestTokenSet.clear()
        destroyPlayers()
        if (::cache.isInitialized) {
            cache.releaseResources()
        }
        if (::playbackThread.isInitialized) {
            playbackThread.quit()
        }

        currentPlayingIndex = -1

        store.dispatch(UpdateContentState(ShortVideoContentState.Init))
    }

    private fun removeAllPlayerListeners() {
        acquiredPlayers.values.forEach { player ->
            player.removeListener(playerListener)
        }
    }

    fun getPlayer(index: Int): ExoPlayer? = acquiredPlayers[index]

    /**
     * Adds mediaItem under index when the manager has no source for it. If it still has none, the
     * !! throws NullPointerException.
     */
    fun getMediaSource(
        index: Int,
        mediaItem: MediaItem,
    ): MediaSource =
        preloadManager.getMediaSource(mediaItem) ?: run {
            preloadManager.add(mediaItem, index)
            preloadManager.getMediaSource(mediaItem)
        }!!

    inner class DefaultPreloadControl : TargetPreloadStatusControl<Int> {
        /**
         * With currentPlayingIndex 4, indices 3 and 5 get Status(2, 1500L) and indices 2 and 6 get
         * Status(2, 500L). Index 4 itself and anything farther away get null.
         */
        override fun getTargetPreloadStatus(index: Int): DefaultPreloadManager.Status? {
            val distanceFromCurrent = abs(index - currentPlayingIndex)
            return when (distanceFromCurrent) {
                1 -> DefaultPreloadManager.Status(2, 1500L)
                2 -> DefaultPreloadManager.Status(2, 500L)
                else -> null
            }
        }
    }
}
