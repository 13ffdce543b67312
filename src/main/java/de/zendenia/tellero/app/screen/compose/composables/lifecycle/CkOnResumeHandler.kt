/*
 * Calls onResume each time the current lifecycle owner enters RESUMED.
 */
package de.zendenia.tellero.app.screen.compose.composables.lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

@Composable
fun CkOnResumeHandler(onResume: () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle
    LaunchedEffect(lifecycle) {
        // The block is cancelled below RESUMED and started again on each return, so onResume fires
        // once per resume.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            onResume()
        }
    }
}
