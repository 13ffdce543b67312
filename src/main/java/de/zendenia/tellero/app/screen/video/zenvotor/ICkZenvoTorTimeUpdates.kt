package de.zendenia.tellero.app.screen.video.zenvotor

import androidx.media3.exoplayer.ExoPlayer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import tv.zenvotor.smartclientcore.PLAYER_EVENT_MAP

interface ICkZenvoTorTimeUpdates {

    /**
     * Launches a coroutine for frequent UI updates, ticking every 200 ms while the player is playing.
     * Replaces any previously launched job.
     *
     * Strictly request a listener onto event [PLAYER_EVENT_MAP.TIME_UPDATE] to receive the ticks.
     */
    fun launchTimeUpdateJob() {
        // Cancels the earlier loop so only one loop ticks at a time.
        stopTimeUpdateJob()
        timeUpdateJob = scope.launch {
            while (isActive) {
                // While the player is paused, ticks are skipped but the loop keeps polling.
                if (exoPlayer.isPlaying) {
                    onFireEvent(PLAYER_EVENT_MAP.TIME_UPDATE)
                    onUpdateProgress(getAdSlotProgress())
                }
                // Gives about five ticks per second, and the delay is where cancellation takes
                // effect.
                delay(200L)
            }
        }
    }

    /**
     * Stops the Time Update Job
     */
    fun stopTimeUpdateJob() {
        // The reference is kept, and cancelling an already cancelled job does nothing.
        timeUpdateJob?.cancel()
    }

    /**
     * Used to update the UI with the current ad time.
     */
    suspend fun getAdSlotProgress(): Float

    /**
     * Called to fire a player event, e.g. [PLAYER_EVENT_MAP.TIME_UPDATE].
     */
    fun onFireEvent(eventMap: PLAYER_EVENT_MAP)

    /**
     * Pass the current ad slot progress to the UI.
     */
    fun onUpdateProgress(progress: Float)

    var timeUpdateJob: Job?
    val exoPlayer: ExoPlayer
    /**
     * The loop lives in this scope, so cancelling the scope also stops it.
     */
    val scope: CoroutineScope
}
