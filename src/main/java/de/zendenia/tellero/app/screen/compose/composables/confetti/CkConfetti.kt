/*
 * Draws confetti over a composable. The modifier clips to its bounds, draws the content, and then,
 * only while the state is running, has CkConfettiState paint its snippets on the same canvas.
 */
package de.zendenia.tellero.app.screen.compose.composables.confetti

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithContent

import java.util.concurrent.ThreadLocalRandom

import kotlin.ranges.ClosedRange

fun Modifier.ckConfetti(state: CkConfettiState): Modifier {
    return clipToBounds().drawWithContent {
        drawContent() // draw content first to show it behind confetti
        if (state.isRunning()) {
            with(state) { drawContext.canvas.draw(size) }
        }
    }
}

/**
 * Returns a uniform float from start up to, but never reaching, endInclusive, because nextFloat
 * always stays below 1.
 */
internal fun random(range: ClosedRange<Float>): Float =
    ThreadLocalRandom.current().nextFloat() * (range.endInclusive - range.start) + range.start

internal fun random(value: Float): Float = ThreadLocalRandom.current().nextFloat() * value

internal const val ConfettiDuration = 4000
