/*
 * Describes one drop-down entry: label, optional icon and tint, enabled flag (default true) and
 * its callback.
 */
package de.tellero.foundation.dsy.element.dropdown

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class DropDownAction(
    val displayText: String,
    val icon: ImageVector? = null,
    val enabled: Boolean = true,
    val action: () -> Unit,
    val tint: Color? = null
)
