/*
 * Draws an 8 dp playback bar as three full-size linear progress indicators stacked in one box: an
 * always-full unplayed track, then the buffered fraction, then the played fraction on top. The
 * later two use transparent backgrounds so the layers beneath stay visible. The timeValues lambda
 * is invoked again at each use, so each read gets its current result. A tap on the top layer turns
 * its x position into a fraction of the bar's width and passes that fraction of totalDuration to
 * onSeek.
 */
package de.tellero.feature.recipedetail.shortvideo.composables

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import de.tellero.feature.recipedetail.model.shortvideo.ShortVideoTimeBarValues
import de.tellero.feature.recipedetail.res.timebarBuffered
import de.tellero.feature.recipedetail.res.timebarPlayed
import de.tellero.feature.recipedetail.res.timebarUnplayed

@Composable
fun ShortVideoTimebar(
    timeValues: () -> ShortVideoTimeBarValues,
    onSeek: (Float) -> Unit,
    modifier: Modifier = Modifier
) {
    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .height(8.dp)
    ) {
        // Bar width in pixels, the divisor that turns a tap's x coordinate into a fraction.
        val screenWidgetPx = LocalDensity.current.run { maxWidth.toPx() }

        // Progress 1 fills the whole width, giving the base track that the other two layers paint
        // over.
        LinearProgressIndicator(
            progress = 1f,
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colors.timebarUnplayed
        )

        LinearProgressIndicator(
            progress = (timeValues().bufferPercentage / 100f),
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colors.timebarBuffered,
            backgroundColor = Color.Transparent
        )

        LinearProgressIndicator(
            progress = if (timeValues().totalDuration > 0) {
                timeValues().curentPosition / timeValues().totalDuration.toFloat()
            } else {
                0f
            },
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    detectTapGestures {
                        // Map the tap's horizontal fraction of the bar onto the total duration
                        val currentOffsetX = if (screenWidgetPx > 0) {
                            // A tap at x = 100 on a 400 px bar gives 0.25, and with totalDuration
                            // 60000 onSeek receives 15000f.
                            it.x / screenWidgetPx
                        } else {
                            0f
                        }
                        onSeek(currentOffsetX * timeValues().totalDuration)
                    }
                },
            color = MaterialTheme.colors.timebarPlayed,
            backgroundColor = Color.Transparent
        )
    }
}
