/*
 * Polls the player every 200 ms in a coroutine on the given scope. While ExoPlayer is playing,
 * each tick fires a TIME_UPDATE player event, then reads the ad slot progress and passes it on.
 * Launching cancels any earlier job first, so repeated launches don't leave several loops polling;
 * stopTimeUpdateJob cancels it.
 */
package de.tellero.feature.recipedetail.zenvotor

import androidx.media3.exoplayer.ExoPlayer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import tv.zenvotor.smartclientcore.PLAYER_EVENT_MAP

interface ICkZenvoTorTimeUpdates {
    val exoPlayer: ExoPlayer
    val scope: CoroutineScope
    var timeUpdateJob: Job?

    fun onFireEvent(playerEvent: PLAYER_EVENT_MAP)
    suspend fun getAdSlotProgress(): Float
    fun onUpdateProgress(progress: Float)

    fun stopTimeUpdateJob() {
        timeUpdateJob?.cancel()
    }

    fun launchTimeUpdateJob() {
        stopTimeUpdateJob()
        timeUpdateJob = scope.launch {
            while (isActive) {
                if (exoPlayer.isPlaying) {
                    onFireEvent(PLAYER_EVENT_MAP.TIME_UPDATE)
                    val progress = getAdSlotProgress()
                    onUpdateProgress(progress)
                }
                // The delay sits outside the if, so a paused player is still checked five times a
                // second.
                delay(200L)
            }
        }
    }
}
