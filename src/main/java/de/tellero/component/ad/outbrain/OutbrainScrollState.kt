/*
 * Bridges Compose scrolling to a widget. A scroll container installs nestedScrollConnection, and
 * each pre-scroll event calls whatever onScroll the widget has registered.
 */
package de.tellero.component.ad.outbrain

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class OutbrainScrollState internal constructor(
    val widgetIndex: Int,
) {
    /**
     * Set by the widget's view factory and cleared on release. While null, scroll events reach no
     * widget.
     */
    var onScroll: (() -> Unit)? = null

    val nestedScrollConnection: NestedScrollConnection =
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                onScroll?.invoke()
                // Returning zero consumes no scroll, so the hook only observes.
                return Offset.Zero
            }
        }
}

@Composable
fun rememberOutbrainScrollState(): OutbrainScrollState {
    // One widget a screen, so its index is 0 and stays 0 when the screen is recreated.
    return remember { OutbrainScrollState(0) }
}
