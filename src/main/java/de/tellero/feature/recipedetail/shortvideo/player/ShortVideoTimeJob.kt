/*
 * Polls a media3 Player every 100 ms on the main dispatcher and passes duration, position and
 * buffered percentage to a callback until stopped. Only one polling loop runs at a time, because
 * start cancels the previous one first.
 */
package de.tellero.feature.recipedetail.shortvideo.player

import androidx.media3.common.Player
import de.tellero.feature.recipedetail.model.shortvideo.ShortVideoTimeBarValues
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class ShortVideoTimeJob(coroutineContextProvider: CoroutineContextProvider) : CoroutineScope {
    /**
     * The SupervisorJob keeps a failing loop from cancelling the scope, so start can still launch
     * later.
     */
    private val scope = CoroutineScope(SupervisorJob() + coroutineContextProvider.main)
    private var timeJob: Job? = null

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    fun start(player: Player, onTimeUpdate: (value: ShortVideoTimeBarValues) -> Unit) {
        // Without this cancel, a second start would leave two loops calling back.
        timeJob?.cancel()
        timeJob = launch {
            while (isActive) {
                val timeBarValues = ShortVideoTimeBarValues(
                    totalDuration = player.duration.coerceAtLeast(0L),
                    curentPosition = player.currentPosition.coerceAtLeast(0L),
                    bufferPercentage = player.bufferedPercentage
                )
                onTimeUpdate.invoke(timeBarValues)
                delay(100)
            }
        }
    }

    /**
     * Cancels only the loop; the scope stays alive for a later start.
     */
    fun stop() = timeJob?.cancel()
}
