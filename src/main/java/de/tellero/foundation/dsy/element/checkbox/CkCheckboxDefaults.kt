/*
 * Supplies checkbox colors that keep the Material defaults except the disabled color, which comes
 * from the theme's interactionDisabled color; call it only from composition.
 */
package de.tellero.foundation.dsy.element.checkbox

import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import de.tellero.foundation.dsy.res.interactionDisabled

object CkCheckboxDefaults {

    @Composable
    fun colors(): CheckboxColors {
        return CheckboxDefaults.colors(
            disabledColor = MaterialTheme.colors.interactionDisabled,
        )
    }
}
