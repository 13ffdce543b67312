/*
 * Holds a rotation angle that starts at 90 degrees. Once start runs in a coroutine, the angle
 * spins to 450 degrees every 1500 ms, and readers get the current value through angle.
 */
package de.zendenia.tellero.app.screen.compose.composables.animations

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Stable

/**
 * @see [CookbookLoadingIndicator]
 */
@Stable
class CookbookLoadingIndicatorState {

    private val _angle: Animatable<Float, AnimationVector1D> = Animatable(initialValue = AngleStart)

    val angle: Float
        get() = _angle.value

    /**
     * This call suspends until the calling coroutine is cancelled, because the repeat never ends.
     * Each cycle jumps back to 90, since the default repeat mode restarts, and the easing is slow
     * at both ends.
     */
    suspend fun start() {
        _angle.animateTo(
            targetValue = AngleMax,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 1500,
                    easing = CubicBezierEasing(
                        a = 0.2f,
                        b = 0.0f,
                        c = 0.8f,
                        d = 1.0f,
                    ),
                ),
            ),
        )
    }

    private companion object {
        const val AngleStart: Float = 90f

        // One full turn past the start angle.
        const val AngleMax: Float = AngleStart + 360f
    }
}
