/*
 * Builds a Compose click callback that keeps firing while the given interaction source reports a
 * press, giving press-and-hold repeat.
 */
package de.tellero.foundation.dsy.util.longpress

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.delay

@Composable
fun ckPressedClick(
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit
): () -> Unit {
    val isPressed = interactionSource.collectIsPressedAsState()
    // Lets the running loop call the newest onClick without restarting the effect.
    val currentOnClick = rememberUpdatedState(onClick)

    // Repeats the click while pressed, speeding up by 20% each time down to 150 ms
    LaunchedEffect(isPressed.value) {
        var delayMs = 500L
        while (isPressed.value) {
            currentOnClick.value.invoke()
            delay(delayMs)
            // Starting from 500 ms, the gaps run 400, 320, 256, 204, 163, then 150.
            delayMs = (delayMs - 0.2f * delayMs).toLong().coerceAtLeast(150L)
        }
    }

    return if (isPressed.value) {
        {}
    } else {
        currentOnClick.value
    }
}
