/*
 * Holds the angle for the rotating loading cut-out. The angle only moves while a coroutine is
 * suspended in start().
 */
package de.tellero.foundation.dsy.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween

/**
 * State holder for the rotating cut-out drawn by [cookbookStateProgressIndicator].
 */
class CookbookLoadingIndicatorState {

    private val _angle = Animatable(90f)

    val angle
        get() = _angle.value

    /**
     * Turns 90° to 450°, one full turn per 1500 ms, repeated; this call never returns on its own
     * and stops only when its coroutine is cancelled.
     */
    suspend fun start() {
        _angle.animateTo(
            targetValue = 450f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 1500,
                    easing = CubicBezierEasing(0.2f, 0f, 0.8f, 1f),
                )
            )
        )
    }
}
