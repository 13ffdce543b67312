/*
 * Connects the short-video pager to a shared player pool. It acquires, plays, pauses, seeks and
 * releases players by page index. It dispatches a content-state action before each play or pause
 * call and drives a single time job that reports time-bar updates for the playing player.
 * onDestroy stops that job and tears down the pool.
 */
package de.tellero.feature.recipedetail.shortvideo

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource

import de.tellero.feature.recipedetail.model.shortvideo.ShortVideoTimeBarValues
import de.tellero.feature.recipedetail.redux.shortvideo.ShortVideoActions
import de.tellero.feature.recipedetail.redux.shortvideo.ShortVideoContentState.Paused
import de.tellero.feature.recipedetail.redux.shortvideo.ShortVideoContentState.PausedManual
import de.tellero.feature.recipedetail.redux.shortvideo.ShortVideoContentState.Playing
import de.tellero.feature.recipedetail.shortvideo.ShortVideoViewModel.UiShortVideo
import de.tellero.feature.recipedetail.shortvideo.player.ShortVideoPlayerPool
import de.tellero.feature.recipedetail.shortvideo.player.ShortVideoTimeJob
import de.tellero.foundation.util.coroutine.CoroutineContextProvider

internal class ShortVideoPlayerDelegate(
    coroutineContextProvider: CoroutineContextProvider,
    private val playerPool: ShortVideoPlayerPool,
    private val dispatcher: (ShortVideoActions) -> Any
) {
    /**
     * One time job serves all pages. Play starts it for the current player, and pause, end screen
     * and destroy stop it.
     */
    private var timeJob = ShortVideoTimeJob(coroutineContextProvider)

    fun acquirePlayer(
        index: Int,
        setupCallback: (ExoPlayer) -> Unit,
        attachViewCallback: (ExoPlayer) -> Unit
    ) {
        playerPool.acquirePlayer(
            index = index,
            setupExoplayer = setupCallback,
            attachPlayerToView = attachViewCallback
        )
    }

    /**
     * index must be a valid position in videos, or the list access throws before the pool is
     * asked.
     */
    fun getMediaSource(index: Int, videos: List<UiShortVideo>): MediaSource {
        return playerPool.getMediaSource(
            index = index,
            mediaItem = videos[index].mediaItem
        )
    }

    /**
     * The pool learns the new selection before playIfPossible runs, so that callback works against
     * the updated index.
     */
    fun onPageSelected(index: Int, playIfPossible: () -> Unit) {
        playerPool.setSelectedIndex(index)
        playIfPossible()
    }

    fun onEndScreenReached() {
        // Paused rather than PausedManual is dispatched here, so this stop is not marked as
        // user-initiated.
        dispatcher(ShortVideoActions.UpdateContentState(Paused))

        timeJob.stop()
        playerPool.pauseAllPlayers()
    }

    /**
     * @return true if playing started successfully
     */
    fun playPlayer(
        index: Int,
        onTimeUpdate: (timeBarChanges: ShortVideoTimeBarValues) -> Unit
    ): Boolean {
        // When the pool has no player for index, the method returns false without dispatching
        // Playing or starting the time job.
        val player = playerPool.getPlayer(index) ?: return false

        // A player left in an error state is prepared again before play is attempted.
        if (player.playerError != null) {
            player.prepare()
        }

        dispatcher(ShortVideoActions.UpdateContentState(Playing))

        // The result reports whether playback actually began. Playing has already been dispatched
        // either way, and the time job starts regardless.
        val isPlaying = playerPool.play(index)

        timeJob.start(
            player = player,
            onTimeUpdate = onTimeUpdate
        )

        return isPlaying
    }

    fun pausePlayer(
        index: Int,
        isManual: Boolean
    ) {
        dispatcher(
            ShortVideoActions.UpdateContentState(
                contentState = if (isManual) {
                    // A manual pause is recorded as PausedManual, which is the state that
                    // suppresses lifecycle-driven resume in the player view.
                    PausedManual
                } else {
                    Paused
                }
            )
        )

        timeJob.stop()
        playerPool.pause(index)
    }

    fun releasePlayer(index: Int) {
        playerPool.releasePlayer(index)
    }

    fun seekPlayer(
        index: Int,
        position: Float
    ): ShortVideoTimeBarValues? {
        return playerPool.seek(
            index = index,
            progress = position
        )
    }

    /**
     * The time job is stopped before the pool is destroyed, so no further time updates read from
     * torn-down players.
     */
    fun onDestroy() {
        timeJob.stop()
        playerPool.onDestroy()
    }
}
