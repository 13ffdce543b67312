/*
 * Tracks one swiper page's video: whether its view is attached and whether a play was requested
 * before a player existed. Attaching asks actions for a player; setupPlayer makes it loop the
 * page's media source, binds it to the PlayerView, then replays any pending play. Detaching
 * releases the player and unbinds the view. init must run before setupPlayer, since mediaSource is
 * lateinit.
 */
package de.tellero.feature.recipedetail.shortvideo.states

import androidx.compose.runtime.Stable
import androidx.media3.common.Player.REPEAT_MODE_ONE
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.ui.PlayerView
import de.tellero.feature.recipedetail.model.shortvideo.ShortVideoTimeBarValues

@Stable
internal class ShortVideoState(
    private val index: Int,
    private val actions: PlayerActions,
    private val onTimeUpdate: (value: ShortVideoTimeBarValues) -> Unit
) {
    private var playerView: PlayerView? = null
    private var isInView = false
    /**
     * Set when playPlayer returns false; cleared by pause so a paused page does not start once
     * setup completes.
     */
    private var pendingPlayRequestUponSetupPlayer = false
    private lateinit var mediaSource: MediaSource

    fun init(playerView: PlayerView, mediaSource: MediaSource) {
        this.playerView = playerView
        this.mediaSource = mediaSource
    }

    fun onAttached() {
        if (isInView) {
            return
        }

        isInView = true
        actions.acquirePlayer(index, this::setupPlayer, this::attachPlayerToView)
    }

    fun onDetached() {
        if (isInView) {
            isInView = false
            releasePlayer()
        }
    }

    fun play() {
        if (!actions.playPlayer(index, onTimeUpdate)) {
            pendingPlayRequestUponSetupPlayer = true
        }
    }

    fun pause(isManual: Boolean) {
        pendingPlayRequestUponSetupPlayer = false
        actions.pausePlayer(index, isManual)
    }

    fun seekToPosition(position: Float, isPlaying: Boolean) {
        // Starts playback first when paused, so a seek also resumes it.
        if (!isPlaying) {
            play()
        }
        val timeBarValues = actions.seekPlayer(index, position)
        timeBarValues?.let { onTimeUpdate.invoke(it) }
    }

    private fun setupPlayer(player: ExoPlayer) {
        // The page may have been detached while the player was being acquired, so the player is
        // handed back instead of configured.
        if (!isInView) {
            releasePlayer()
        } else {
            player.apply {
                repeatMode = REPEAT_MODE_ONE
                setMediaSource(mediaSource)
                seekTo(currentPosition)
                prepare()
            }
            attachPlayerToView(player)
            if (pendingPlayRequestUponSetupPlayer) {
                actions.playPlayer(index, onTimeUpdate)
                pendingPlayRequestUponSetupPlayer = false
            }
        }
    }

    private fun attachPlayerToView(player: ExoPlayer) {
        playerView?.player = player
    }

    private fun releasePlayer() {
        actions.releasePlayer(index)
        playerView?.player = null
    }
}
