/*
 * Draws a row of segments, one for each string in toggleStates, inside a rounded, bordered
 * outline. Each segment is compared with currentSelection, ignoring case, to choose its background
 * and text colours from the default palette. Tapping a segment that is not selected passes its
 * label to onToggleChange. The caller holds the selection and must pass the new value back as
 * currentSelection before the highlight moves. Thin dividers are drawn between segments only when
 * there are three or more.
 */
package de.tellero.foundation.dsy.element.button.multitoggle

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import de.tellero.foundation.dsy.res.Dimens
import kotlinx.collections.immutable.ImmutableList

@Composable
public fun CkMultiToggleButton(
    currentSelection: String,
    toggleStates: ImmutableList<String>,
    onToggleChange: (String) -> Unit,
    contentDescription: String? = null,
) {
    val colors = CkMultiToggleButtonDefaults.defaultColors()
    // Min intrinsic height gives the row a fixed height that the fillMaxHeight dividers can fill.
    // Clipping before the border keeps segment backgrounds inside the rounded corners.
    Row(
        Modifier
            .height(IntrinsicSize.Min)
            .clip(MaterialTheme.shapes.large)
            .border(
                border = BorderStroke(Dimens.size_2, colors.borderColor),
                shape = MaterialTheme.shapes.large,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        toggleStates.forEachIndexed { index, toggleState ->
            val isSelected = currentSelection.lowercase() == toggleState.lowercase()
            val backgroundColor: Color =
                if (isSelected) {
                    colors.selectedBackgroundColor
                } else {
                    colors.deselectedBackgroundColor
                }
            val contentColor: Color =
                if (isSelected) {
                    colors.selectedContentColor
                } else {
                    colors.deselectedContentColor
                }

            // A divider is drawn before every segment except the first. For example, three states
            // give two dividers, and two states give none.
            if (index != 0 && toggleStates.size > 2) {
                TabRowDefaults.Divider(
                    color = colors.borderColor,
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(Dimens.size_2),
                )
            }

            // Every segment gets the same accessibility description, and an empty string is used
            // when none is given.
            val rowModifier = Modifier
                .background(backgroundColor)
                .semantics { this.contentDescription = contentDescription ?: "" }
                .toggleable(
                    value = isSelected,
                    enabled = true,
                    role = null,
                    onValueChange = {
                        if (it) {
                            // toggleable passes the opposite of isSelected. A tap on the selected
                            // segment therefore arrives as false and is ignored, so the selection
                            // can never be cleared.
                            onToggleChange(toggleState)
                        }
                    },
                )

            Row(
                rowModifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    toggleState,
                    modifier = Modifier
                        .padding(Dimens.padding_12, Dimens.padding_4),
                    contentColor,
                    style = MaterialTheme.typography.button,
                )
            }
        }
    }
}
