/*
 * Shows success, loading and optional error content in one box, each wrapped in
 * CkAnimatedVisibility and driven by its own flag, so more than one can be visible at once.
 */
package de.tellero.foundation.dsy.placeholder

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.tellero.foundation.dsy.animation.CkAnimatedVisibility

@Composable
fun CKSkeleton(
    successState: @Composable () -> Unit,
    loadingState: @Composable () -> Unit,
    successVisible: Boolean,
    loadingVisible: Boolean,
    modifier: Modifier = Modifier,
    errorState: @Composable (() -> Unit)? = null,
    errorVisible: Boolean? = null
) {
    // Box stacks its children in order, so loading draws over success, and error over both, when
    // several are visible.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        CkAnimatedVisibility(visible = successVisible) {
            successState()
        }
        CkAnimatedVisibility(visible = loadingVisible) {
            loadingState()
        }
        // Error content is added only when both errorState and errorVisible are passed; supplying
        // just one shows nothing.
        if(errorState != null && errorVisible != null) {
            CkAnimatedVisibility(visible = errorVisible) {
                errorState()
            }
        }
    }
}
