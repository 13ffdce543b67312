/*
 * Appends the IME scroll-keeping element to this modifier chain. Passing false for enabled keeps
 * the node attached but stops it from scrolling.
 */
package de.zendenia.tellero.app.screen.compose.composables.lists

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.Modifier

fun Modifier.imeKeepScrollPosition(
    scrollableState: ScrollableState,
    imeScrollDirection: ImeScrollDirection,
    enabled: Boolean = true,
) = this then ImeKeepScrollPosition(
    scrollableState = scrollableState,
    imeScrollDirection = imeScrollDirection,
    enabled = enabled,
)
