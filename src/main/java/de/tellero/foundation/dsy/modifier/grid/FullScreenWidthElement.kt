/*
 * Supplies a layout modifier node that forces its content to the screen width. The element is a
 * data object without parameters, so every use compares equal and the node never needs updating.
 * The node reads the configuration when it measures.
 */
package de.tellero.foundation.dsy.modifier.grid

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/**
 * Measures the content with a fixed width equal to the full screen width, whatever width the
 * grid cell offers, and places it at the cell's start.
 */
internal data object FullScreenWidthElement : ModifierNodeElement<FullScreenWidthNode>() {
    override fun create() = FullScreenWidthNode()

    /**
     * There is nothing to copy into the node, since the element carries no parameters.
     */
    override fun update(node: FullScreenWidthNode) = Unit
}

internal class FullScreenWidthNode : Modifier.Node(), LayoutModifierNode, CompositionLocalConsumerModifierNode {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // The configuration is read through CompositionLocalConsumerModifierNode, and its width is
        // converted to pixels with the current density.
        val screenWidthPx = currentValueOf(LocalConfiguration).screenWidthDp.dp.roundToPx()
        // Min and max width are both set to the screen width, while the height constraints pass
        // through unchanged.
        val placeable = measurable.measure(constraints.copy(minWidth = screenWidthPx, maxWidth = screenWidthPx))
        return layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}
