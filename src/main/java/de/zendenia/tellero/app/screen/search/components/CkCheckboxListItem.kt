/*
 * Draws one labelled checkbox row with an optional divider under it, and provides a themed
 * preview. The row holds no state of its own. The caller passes in checked and updates it from
 * onCheckedChange, which goes straight to CkLabelCheckbox.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.screen.compose.composables.elements.CkLabelCheckbox
import de.zendenia.tellero.app.screen.compose.resources.CkBackgroundPreviews

@Composable
fun CkCheckboxListItem(
    label: String,
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    enabled: Boolean = true,
    showDivider: Boolean = false,
    onCheckedChange: ((Boolean) -> Unit)
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The checkbox fills the Column's width, and the Column itself is sized by the caller's
        // modifier.
        CkLabelCheckbox(
            label = label,
            modifier = Modifier.fillMaxWidth(),
            checked = checked,
            enabled = enabled,
            onCheckedChange = onCheckedChange
        )

        if (showDivider) {
            // The start inset is the grid padding plus Dimens.size_36, while the end inset is the
            // grid padding alone, so the line is indented more on the start side. Zero vertical
            // padding keeps the divider directly under the row.
            Divider(
                modifier = Modifier.padding(
                    start = Dimens.padding_Grid + Dimens.size_36,
                    top = 0.dp,
                    end = Dimens.padding_Grid,
                    bottom = 0.dp
                )
            )
        }
    }
}

@CkBackgroundPreviews
@Composable
private fun CkCheckboxListItemPreview() {
    AppTheme {
        // The no-op callback and the default checked value of false mean that tapping the preview
        // never changes what it shows.
        CkCheckboxListItem(
            label = "This is checkbox with({}) label!",
            showDivider = true,
            onCheckedChange = { /* no-op */ }
        )
    }
}
