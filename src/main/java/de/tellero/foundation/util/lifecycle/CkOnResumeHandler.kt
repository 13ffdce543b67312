/*
 * Calls onResume each time the lifecycle enters RESUMED, including the first time.
 * repeatOnLifecycle cancels the block when the lifecycle drops below RESUMED.
 */
package de.tellero.foundation.util.lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

@Composable
fun CkOnResumeHandler(onResume: () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle

    // Keyed on lifecycle, so the effect restarts if the owner's lifecycle changes.
    LaunchedEffect(lifecycle) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            onResume()
        }
    }
}
