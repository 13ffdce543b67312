/*
 * Shows a caller-supplied trigger button and a menu with one row per action, both driven by a
 * single remembered open flag. The trigger can only open the menu. The menu closes when it asks to
 * be dismissed, or when an enabled row is clicked, just before that row's action runs. Disabled
 * rows are drawn at half opacity and ignore clicks.
 */
package de.zendenia.tellero.app.screen.compose.composables.dropdown

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.DpOffset
import de.tellero.foundation.dsy.res.Dimens
import kotlinx.collections.immutable.ImmutableList

/**
 * A Dropdown Menu to perform actions (f.e. share)
 *
 * @param modifier the [Modifier] to be applied to the component
 * @param dropDownButton The composable button displayed to expand the dropdown
 */
@Composable
fun CkMoreDropdown(
    actions: ImmutableList<DropDownAction>,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset.Zero,
    dropDownButton: DropDownButtonAction
) {
    // The Box is the anchor that DropdownMenu positions itself against, and the caller's modifier
    // sizes or places that anchor.
    Box(modifier = modifier) {
        // Open state lives only here and starts closed, so callers cannot open the menu from
        // outside.
        var expanded by remember { mutableStateOf(false) }

        // The callback always sets the flag to true rather than flipping it, so tapping the
        // trigger while the menu is open leaves it open.
        dropDownButton(expanded) { expanded = true }

        // offset moves the popup away from its default position at the anchor, and DpOffset.Zero
        // keeps that default.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            offset = offset,
        ) {
            // Rows appear in list order.
            for (action in actions) {
                // graphicsLayer alpha fades the icon and the text together. The click handler
                // closes the menu before running the action.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .graphicsLayer { alpha = if (action.enabled) 1f else .5f }
                        .clickable(
                            enabled = action.enabled,
                            onClick = {
                                expanded = false
                                action.action()
                            }
                        )
                        .padding(
                            horizontal = Dimens.padding_12,
                            vertical = Dimens.padding_16
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Without an icon the label starts right at the row padding. Without a tint
                    // the icon uses the ambient content colour at the current content alpha.
                    if (action.icon != null) {
                        Icon(
                            imageVector = action.icon!!,
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = Dimens.padding_6)
                                .width(Dimens.size_24),
                            tint = action.tint ?: LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
                        )
                    }
                    // Color.Unspecified lets Text fall back to its default colour, so only an
                    // explicit tint recolours both icon and label.
                    Text(
                        text = action.displayText,
                        color = action.tint ?: Color.Unspecified,
                    )
                }
            }
        }
    }
}

/**
 * The shape every trigger must have: it receives the current open flag and a callback that opens
 * the menu.
 */
typealias DropDownButtonAction = @Composable (isExpanded: Boolean, onToggleMenu: () -> Unit) -> Unit
