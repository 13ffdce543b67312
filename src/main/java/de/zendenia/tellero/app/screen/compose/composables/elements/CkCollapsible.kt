/*
 * Shows or hides caller content with a vertical expand and shrink animation, driven by the
 * isElementVisible flag of a CollapsibleState. rememberCollapsibleState supplies that state.
 */
package de.zendenia.tellero.app.screen.compose.composables.elements

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun CkCollapsible(
    state: CollapsibleState,
    collapsibleContent: @Composable () -> Unit,
) {
    AnimatedVisibility(
        visible = state.isElementVisible,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        collapsibleContent()
    }
}

@Composable
fun rememberCollapsibleState(): CollapsibleState {
    // The remember call has no keys, so one state instance is created per call site and kept
    // across recompositions. It is dropped once the caller leaves composition.
    return remember {
        CollapsibleState()
    }
}
