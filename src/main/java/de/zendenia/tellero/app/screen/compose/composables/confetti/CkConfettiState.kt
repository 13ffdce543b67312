/*
 * Animates a burst of 150 tinted, rotating confetti snippets. start() builds the snippets, drives
 * an Animatable from 0 to ConfettiDuration and then empties the list. While the animation runs,
 * ckConfetti calls Canvas.draw on every frame, and each snippet turns the shared progress value
 * into its own position.
 */
package de.zendenia.tellero.app.screen.compose.composables.confetti

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.rotateRad
import androidx.core.content.ContextCompat

import kotlin.math.PI
import kotlin.math.cos
import kotlin.random.Random

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

class CkConfettiState(val context: Context, val density: Float) {

    /**
     * Eased from 0 to ConfettiDuration, so each snippet reads it as milliseconds into the fall.
     */
    private val progress = Animatable(0f)

    val value get() = progress.value

    private val heightRange = 5f..20f
    private lateinit var confettiSnippets: ImmutableList<CkConfettiSnippet>

    fun isRunning() = progress.isRunning

    suspend fun start() {
        // The list is set before the animation starts, so isRunning only turns true once the list
        // exists. ckConfetti draws nothing before that, so the lateinit is never read unset.
        confettiSnippets = List(150) {
            val drawable = AppCompatResources.getDrawable(context, ConfettiDrawable.random().id)!!
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            drawable.setTint(ContextCompat.getColor(context, ConfettiColor.random().id))
            val height = random(heightRange) * density
            CkConfettiSnippet(drawable, height)
        }.toImmutableList()

        progress.snapTo(0f)
        progress.animateTo(ConfettiDuration.toFloat(), tween(ConfettiDuration.toInt(), 0, CubicBezierEasing(-0.1f, 3.0f, 0f, -0.75f)))
        // Runs only after animateTo returns, leaving nothing for any later frame to draw.
        confettiSnippets = persistentListOf()
    }



    fun Canvas.draw(size: Size) {
        confettiSnippets.forEach { it.draw(this, size, value) }
    }

    class CkConfettiSnippet(private val drawable: Drawable, private val height: Float) {
        private val drawableCenterX = drawable.intrinsicWidth / 2f
        private val drawableCenterY = drawable.intrinsicHeight / 2f

        private var startY by mutableFloatStateOf(0f)
        private var position by mutableStateOf(Offset(0f, 0f))
        /**
         * Starts within 0.05 rad of π/2, where cosine is near zero. Sideways drift is therefore
         * small and can go either way.
         */
        private var fallAngleRad by mutableFloatStateOf(random(25f) / 25f * .1f + (PI / 2).toFloat() - .05f)
        private var rotationAngle by mutableFloatStateOf(random(-180f..180f))
        private val rotationSpeed = random(-0.1f..0.1f)
        private val fallAngleRange = -0.0015f..0.0015f

        fun draw(canvas: Canvas, size: Size, timeInMillis: Float) {
            when {
                // an untouched position marks the first frame: pick a random start above the visible area
                position.x == 0f && position.x == position.y -> {
                    // startY lies between -height and -height/2, above the view. nextInt needs its
                    // first bound to be below the second.
                    startY = Random.nextInt((-1 * size.height / 1).toInt(), (size.height / -2).toInt()).toFloat()
                    position = Offset(
                        Random.nextInt((size.width * 0.25f).toInt(), (size.width * 0.75f).toInt()).toFloat(),
                        startY
                    )
                }
                else -> {
                    val fractionOfDuration = timeInMillis / ConfettiDuration

                    // Over the full run a snippet travels twice the view height. With height 1000
                    // and startY -700, y is 300 halfway through and 1300 at the end.
                    val ydiff = 2f * (size.height * fractionOfDuration)
                    val xdiff = (size.width * fractionOfDuration / 10) * cos(fallAngleRad)

                    // x adds xdiff on each frame instead of being recomputed from the start, so
                    // horizontal drift grows with the number of frames drawn.
                    position = Offset(
                        x = position.x + xdiff,
                        y = startY + ydiff
                    )
                }
            }

            fallAngleRad += random(fallAngleRange)
            // random(Float) with a negative speed gives a value in (speed, 0], so each snippet
            // keeps turning in one direction.
            rotationAngle += random(rotationSpeed)


            try {
                canvas.save()
                canvas.translate(position.x, position.y)
                // Scales the drawable so its intrinsic height becomes height pixels. The rotation
                // then pivots around the drawable's centre in its own units.
                canvas.scale(height / drawable.intrinsicHeight)
                canvas.rotateRad(rotationAngle, drawableCenterX, drawableCenterY)
                drawable.draw(canvas.nativeCanvas)
            } finally {
                // Undoes the translate, scale and rotate, so the next snippet starts from the
                // untransformed canvas.
                canvas.restore()
            }

        }
    }
}
