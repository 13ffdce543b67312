/*
 * Shakes a composable sideways and plays haptic feedback whenever a Trigger's counter changes. The
 * Trigger is held across recompositions, and the shake restarts each time its value rises above
 * zero.
 */
package de.tellero.foundation.dsy.animation

import android.view.HapticFeedbackConstants
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.keyframes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalView
import de.tellero.foundation.dsy.util.extensions.isRedVelvetCakeOrHigher

fun Modifier.wiggleAnimation(trigger: Trigger): Modifier = composed {

    val shakeKeyframes = keyframes {
        durationMillis = 200
        // With 200 ms and integer math, i runs 1..4 at 50 ms steps: -12 at 50 ms, 0 at 100 ms, 12
        // at 150 ms, and -12 at 200 ms.
        for (i in 1..4) {
            when (i % 3) {
                1 -> -12f at durationMillis / 4 * i
                0 -> 12f at durationMillis / 4 * i
                else -> 0f at durationMillis / 4 * i
            } with FastOutLinearInEasing
        }
    }

    val view = LocalView.current
    val offsetX = remember { Animatable(0f) }
    // Keyed on the counter, so each increment cancels any running shake and starts a new one; the
    // initial 0 is skipped, so nothing moves on first composition.
    LaunchedEffect(trigger.value) {
        if (trigger.value <= 0) return@LaunchedEffect

        offsetX.animateTo(0f, shakeKeyframes)
        // REJECT is used when isRedVelvetCakeOrHigher() holds, otherwise LONG_PRESS; the haptic
        // fires only after the shake finishes.
        if (isRedVelvetCakeOrHigher()) {
            view.performHapticFeedback(HapticFeedbackConstants.REJECT)
        } else {
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        }

    }
    graphicsLayer {
        translationX = offsetX.value
    }
}

@Composable
fun rememberTrigger(): Trigger {
    return remember { Trigger() }
}
