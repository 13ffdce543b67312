package de.tellero.component.ad.outbrain

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class OutbrainScrollState internal constructor(
    val widgetIndex: Int,
) {
    /**
     * Set by the widget while its view exists and cleared on release; while null, scrolls are
     * ignored.
     */
    var onScroll: (() -> Unit)? = null

    val nestedScrollConnection: NestedScrollConnection =
        object : NestedScrollConnection {
            // Forwards every pre-scroll to the widget and consumes nothing, so the parent still
            // scrolls the full amount.
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                onScroll?.invoke()
                return Offset.Zero
            }
        }
}

@Composable
fun rememberOutbrainScrollState(): OutbrainScrollState {
    // Saved across configuration changes.
    val nestedScrollWidgetCount: MutableIntState = rememberSaveable { mutableIntStateOf(0) }
    // Each new state takes the current count as its index and advances the counter
    return remember { OutbrainScrollState(nestedScrollWidgetCount.intValue++) }
}
