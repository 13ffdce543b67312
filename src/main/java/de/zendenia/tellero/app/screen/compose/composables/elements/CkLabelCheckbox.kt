package de.zendenia.tellero.app.screen.compose.composables.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextOverflow

import de.tellero.foundation.dsy.element.checkbox.CkCheckboxDefaults
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.interactionDisabled
import de.zendenia.tellero.app.screen.compose.resources.CkBackgroundPreviews

/**
 * A basic composable for a checkbox
 *
 * @param label The text shown next to the checkbox, also used as its content description.
 * @param modifier A [Modifier] object that represents
 *  generic layout parameters to be used by the [Row]'s layout
 * @param checked Whether the elements is currently selected or not.
 * @param onCheckedChange Called when the user clicks on the element.
 * It should invert the current checked state to reflect the click.
 * @param enabled Indicates whether users can interact with this checkbox.
 * @param useBody2 use bodystyle 2 rather than body-1
 */
@Composable
fun CkLabelCheckbox(
    label: String,
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    enabled: Boolean = true,
    useBody2: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = {},
) {
    // use row from compose directly
    Row(
        modifier = modifier
            .padding(horizontal = Dimens.defaultPadding)
            .clip(MaterialTheme.shapes.small)
            .toggleable(
                value = checked,
                enabled = enabled,
                role = Role.Checkbox,
                onValueChange = { if (enabled) onCheckedChange(it) },
            )

            .padding(start = Dimens.padding_Grid - Dimens.defaultPadding, end = Dimens.padding_Grid - Dimens.defaultPadding)
            .clearAndSetSemantics { contentDescription = label }
            // Checkbox has an extra spacing after the graphics. offset it, as we have extra padding
            // embedded
            .offset(x = -Dimens.padding_12),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Tapping the box itself goes through this callback, while tapping the label goes through
        // the row's toggleable. Both receive the inverted value and only reach the caller while
        // enabled.
        Checkbox(
            checked = checked,
            onCheckedChange = { if (enabled) onCheckedChange(it) },
            enabled = enabled,
            colors = CkCheckboxDefaults.colors(),
        )
        // Unspecified falls back to the style's or surrounding content color. A disabled row
        // switches to the theme's disabled color so the label dims with the box. A long label
        // stays on one line and ends in an ellipsis.
        Text(
            text = label,
            color = if (enabled) Color.Unspecified else MaterialTheme.colors.interactionDisabled,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = if (useBody2) MaterialTheme.typography.body2 else MaterialTheme.typography.body1,
        )
    }
}

@CkBackgroundPreviews
@Composable
private fun CkLabelCheckboxSimplePreview() {
    // AppTheme supplies the MaterialTheme shapes, typography and colors the checkbox reads,
    // including interactionDisabled.
    AppTheme {
        CkLabelCheckbox(label = "Hello Checkbox", checked = false)
    }
}

@CkBackgroundPreviews
@Composable
private fun CkLabelCheckboxCheckedPreview() {
    AppTheme {
        CkLabelCheckbox(label = "Hello Checkbox", checked = true)
    }
}

@CkBackgroundPreviews
@Composable
private fun CkLabelCheckboxDisabledPreview() {
    // The disabled case keeps the default unchecked state, so it shows the disabled look without a
    // tick.
    AppTheme {
        CkLabelCheckbox(label = "Hello Checkbox", enabled = false)
    }
}
