/*
 * Wraps the scrollable state, the direction and the enabled flag into a modifier element that
 * builds an ImeKeepScrollPositionNode. Compose calls create once to make the node. On later
 * recompositions it calls update, which copies the same three values onto the existing node.
 * Because this is a data class, an element equal to the previous one lets Compose skip update.
 */
package de.zendenia.tellero.app.screen.compose.composables.lists

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal data class ImeKeepScrollPosition(
    val scrollableState: ScrollableState,
    val imeScrollDirection: ImeScrollDirection,
    val enabled: Boolean,
) : ModifierNodeElement<ImeKeepScrollPositionNode>() {

    override fun create(): ImeKeepScrollPositionNode {
        return ImeKeepScrollPositionNode(
            scrollableState = scrollableState,
            imeScrollDirection = imeScrollDirection,
            enabled = enabled,
        )
    }

    /**
     * Updating the node in place, instead of creating a new one, keeps its stored previousHeight
     * across recompositions.
     */
    override fun update(node: ImeKeepScrollPositionNode) {
        node.scrollableState = scrollableState
        node.imeScrollDirection = imeScrollDirection
        node.enabled = enabled
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "imeKeepScrollPosition"
        properties["scrollableState"] = scrollableState
        properties["imeScrollDirection"] = imeScrollDirection
        properties["enabled"] = enabled
    }
}
