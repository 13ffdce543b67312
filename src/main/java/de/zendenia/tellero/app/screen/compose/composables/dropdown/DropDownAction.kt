/*
 * Describes one dropdown menu entry as data: label, optional icon and tint, enabled flag and
 * callback. The alias is another name for it.
 */
package de.zendenia.tellero.app.screen.compose.composables.dropdown

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class DropDownAction(
    val displayText: String,
    val icon: ImageVector? = null,
    val enabled: Boolean = true,
    val action: () -> Unit,
    val tint: Color? = null,
)

typealias CkMoreDropdownMenuEntry = DropDownAction
