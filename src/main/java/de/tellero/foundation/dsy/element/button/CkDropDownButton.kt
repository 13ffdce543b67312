package de.tellero.foundation.dsy.element.button

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Button to toggle menu
 *
 * @param expanded whether the menu is shown
 * @param onToggleMenu callback to show/hide menu
 * @param modifier optional parameter for a modifier
 * @param contentDescription optional parameter for contentDescription (defaults to null)
 */
@Composable
fun CkDropDownButton(
    expanded: Boolean,
    onToggleMenu: () -> Unit,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    // The icon is always MoreHoriz and callers cannot change it. All other arguments are passed
    // through unchanged.
    CkContextMenuButton(
        imageVector = Icons.Filled.MoreHoriz,
        expanded = expanded,
        onClick = onToggleMenu,
        modifier = modifier,
        contentDescription = contentDescription
    )
}
