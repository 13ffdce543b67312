/*
 * Draws a horizontal three-dot context-menu button whose click calls the caller's toggle callback,
 * with the optional text used as its accessibility description.
 */
package de.zendenia.tellero.app.screen.compose.composables.dropdown

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.runtime.Composable
import de.tellero.foundation.dsy.element.button.CkContextMenuButton
import androidx.compose.ui.Modifier

/**
 * Its first two parameters follow the order of the two values DropDownButtonAction passes.
 */
@Composable
fun CkDropDownButton(
    expanded: Boolean,
    onToggleMenu: () -> Unit,
    modifier: Modifier = Modifier,
    text: String? = null
) =  CkContextMenuButton(
    imageVector = Icons.Filled.MoreHoriz,
    expanded = expanded,
    modifier = modifier,
    contentDescription = text,
    onClick = onToggleMenu
)
