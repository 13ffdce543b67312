/*
 * Draws a radio button followed by a text label in one row, with the whole row as the click
 * target. The same checked flag and onClick go to both the row's selectable modifier and the
 * RadioButton. Semantics are merged at the row and cleared on the button, so accessibility reports
 * one selectable item with the label's text.
 */
package de.zendenia.tellero.app.screen.compose.composables.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens

@Composable
fun CkLabelRadioButton(
    label: String,
    checked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .padding(horizontal = Dimens.defaultPadding)
            .clip(MaterialTheme.shapes.small)
            .selectable(
                selected = checked,
                onClick = onClick
            )
            .padding(
                start = Dimens.padding_Grid - Dimens.defaultPadding,
                end = Dimens.padding_Grid - Dimens.defaultPadding
            )
            .semantics(mergeDescendants = true) {

            }
            .offset(
                x = -Dimens.padding_12
            )
        ,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = checked,
            onClick = onClick,
            modifier = Modifier.clearAndSetSemantics {}
        )
        Text(
            text = label,
            style = MaterialTheme.typography.body1
        )
    }
}

@Preview
@Composable
private fun CkLabelCheckboxPreview() {
    AppTheme {

    }
}
