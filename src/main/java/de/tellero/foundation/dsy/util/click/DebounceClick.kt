/*
 * Debounces click handlers on the trailing edge: each call cancels the pending job and launches a
 * coroutine that waits debounceTime, then runs onClick, so only the last call of a burst fires.
 * The job is remembered across recompositions, and the lambda is rebuilt when scope, delay or
 * handler change.
 */
package de.tellero.foundation.dsy.util.click

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun debounceClick(
    debounceTime: Long = 250L,
    onClick: () -> Unit
): () -> Unit {
    val coroutineScope = rememberCoroutineScope()
    var debounceJob: Job? by remember { mutableStateOf(null) }

    return rememberUpdatedState(remember(coroutineScope, debounceTime, onClick) {
        {
            // Clicks at 0, 100 and 200 ms with the 250 ms default fire onClick once, at 450 ms.
            debounceJob?.cancel()
            debounceJob = coroutineScope.launch {
                delay(debounceTime)
                onClick()
            }
        }
    }
    ).value
}

@Composable
fun <T> debounceClick(
    debounceTime: Long = 250L,
    onClick: (T) -> Unit
): (T) -> Unit {
    val coroutineScope = rememberCoroutineScope()
    var debounceJob: Job? by remember { mutableStateOf(null) }

    return rememberUpdatedState(remember(coroutineScope, debounceTime, onClick) {
        { value: T ->
            debounceJob?.cancel()
            debounceJob = coroutineScope.launch {
                delay(debounceTime)
                // Only the value from the last call of a burst reaches onClick.
                onClick(value)
            }
        }
    }
    ).value
}
