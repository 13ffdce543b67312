/*
 * Builds the component's default palette from MaterialTheme colours. Because it reads the theme,
 * it has to be called from a composable, and its values follow whichever theme is active at that
 * point.
 */
package de.tellero.foundation.dsy.element.button.multitoggle

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import de.tellero.foundation.dsy.res.controlBorderDefault
import de.tellero.foundation.dsy.res.controlFillActive
import de.tellero.foundation.dsy.res.inputFill
import de.tellero.foundation.dsy.res.interactionInactive

public object CkMultiToggleButtonDefaults {
    /**
     * Each call returns a new instance. Value equality on MultiToggleButtonColors still makes
     * palettes from the same theme compare as equal.
     */
    @Composable
    public fun defaultColors(): MultiToggleButtonColors =
        MultiToggleButtonColors(
            selectedContentColor = MaterialTheme.colors.primary,
            selectedBackgroundColor = MaterialTheme.colors.controlFillActive,
            deselectedContentColor = MaterialTheme.colors.interactionInactive,
            deselectedBackgroundColor = MaterialTheme.colors.inputFill,
            borderColor = MaterialTheme.colors.controlBorderDefault,
        )
}
