package de.tellero.foundation.dsy.util.click

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.delay

@Composable
fun pressedClick(
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit,
): () -> Unit {
    val isPressedState = interactionSource.collectIsPressedAsState()
    val currentOnClickState = rememberUpdatedState(onClick)
    val isPressed = isPressedState.value

    LaunchedEffect(isPressed) {
        //if button is pressed: execute onClick repeatedly, waiting a decreasing period between executions.
        //If button is released, stop even if the current pause was not finished
        var waitTime = 500L
        while (isPressedState.value) {
            currentOnClickState.value.invoke()
            delay(waitTime)
            // Each pause shrinks by 20% down to 150 ms: 500, 400, 320, 256, 204, 163, then 150.
            waitTime = (waitTime - waitTime * 0.2f).toLong().coerceAtLeast(150L)
        }
    }

    // While pressed, the loop already invokes onClick, so the returned callback is a no-op.
    return if (isPressed) remember { {} } else currentOnClickState.value
}
