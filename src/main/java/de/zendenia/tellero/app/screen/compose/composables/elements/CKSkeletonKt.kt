/*
 * Stacks success, loading and optional error content in one Box, each inside an animated
 * visibility driven by its own flag. The flags are independent, so callers choose which states
 * show, and visible layers overlap with later ones drawn on top.
 */
package de.zendenia.tellero.app.screen.compose.composables.elements

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.tellero.foundation.dsy.animation.CkAnimatedVisibility

@Composable
fun CKSkeleton(
    successState: @Composable () -> Unit,
    loadingState: @Composable () -> Unit,
    successVisible: Boolean,
    loadingVisible: Boolean,
    modifier: Modifier = Modifier,
    errorState: (@Composable () -> Unit)? = null,
    errorVisible: Boolean? = null
) {
    Box (
        modifier = modifier
    ) {
        CkAnimatedVisibility(visible = successVisible) {
            successState()
        }
        CkAnimatedVisibility(visible = loadingVisible) {
            loadingState()
        }
        // The error layer is composed only when both content and flag are given.
        if (errorState != null && errorVisible != null) {
            CkAnimatedVisibility(visible = errorVisible) {
                errorState()
            }
        }
    }
}
