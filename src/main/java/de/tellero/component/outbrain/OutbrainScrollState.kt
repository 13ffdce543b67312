/*
 * Passes every pre-scroll event of a nested scroll to the onScroll callback, if one is set.
 * OutbrainWidget sets this callback when it creates its view and clears it when the view is
 * released.
 */
package de.tellero.component.outbrain

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

public class OutbrainScrollState(
    public val widgetIndex: Int,
) {

    public var onScroll: (() -> Unit)? = null

    public val nestedScrollConnection: NestedScrollConnection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            onScroll?.invoke()
            // Returning zero leaves the whole scroll delta to the parent, so the list scrolls as
            // usual.
            return Offset.Zero
        }
    }
}
