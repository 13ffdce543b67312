/*
 * Holds the five colours a multi-toggle uses: text and background for the selected state, text and
 * background for the deselected state, and one border colour shared by the outline and the
 * dividers. equals, hashCode and toString are written out to give value semantics. @Immutable
 * tells Compose that these values never change after construction.
 */
package de.tellero.foundation.dsy.element.button.multitoggle

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
public class MultiToggleButtonColors(
    public val selectedContentColor: Color,
    public val selectedBackgroundColor: Color,
    public val deselectedContentColor: Color,
    public val deselectedBackgroundColor: Color,
    public val borderColor: Color,
) {
    /**
     * Two palettes are equal only when all five colours match. The identity check returns early
     * for the same instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultiToggleButtonColors) return false
        if (selectedContentColor != other.selectedContentColor) return false
        if (selectedBackgroundColor != other.selectedBackgroundColor) return false
        if (deselectedContentColor != other.deselectedContentColor) return false
        if (deselectedBackgroundColor != other.deselectedBackgroundColor) return false
        if (borderColor != other.borderColor) return false
        return true
    }

    /**
     * Folds the five colour hashes together in field order with the multiplier 31, matching
     * equals, so equal palettes always hash the same.
     */
    override fun hashCode(): Int {
        var result = selectedContentColor.hashCode()
        result = result * 31 + selectedBackgroundColor.hashCode()
        result = result * 31 + deselectedContentColor.hashCode()
        result = result * 31 + deselectedBackgroundColor.hashCode()
        result = result * 31 + borderColor.hashCode()
        return result
    }

    override fun toString(): String =
        "MultiToggleButtonColors(selectedContentColor=$selectedContentColor" +
            ", selectedBackgroundColor=$selectedBackgroundColor" +
            ", deselectedContentColor=$deselectedContentColor" +
            ", deselectedBackgroundColor=$deselectedBackgroundColor" +
            ", borderColor=$borderColor)"
}
