/*
 * Draws a full-width row with a checkbox for accepting the terms, next to a terms text that
 * contains links. The checkbox value lives in a MutableState owned by the caller, so a toggle made
 * here is read back there and recomposes this row. Tapping a link's characters and using an
 * accessibility link action both call onOpenUrl with that link's URL.
 */
package de.zendenia.tellero.app.screen.shop

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription

import de.tellero.foundation.dsy.element.checkbox.CkCheckboxDefaults
import de.tellero.foundation.dsy.modifier.click.noRippleClickable
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.strings.annotatedStringResource
import de.tellero.foundation.dsy.res.strings.buildCustomAccessibilityHyperlinkActions
import de.zendenia.R

internal class AgbAcceptContent(
    private val agbCheckboxConfirmed: MutableState<Boolean>,
    private val onOpenUrl: (String) -> Unit
) {

    @Composable
    fun AnimatedVisibilityScope.Content() {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Both descriptions are resolved here because stringResource is composable and cannot
            // be called inside the semantics block below.
            val checkBoxCheckedDescription = stringResource(id = R.string.shop_content_description_agb_checkbox_checked)
            val checkBoxUncheckedDescription = stringResource(id = R.string.shop_content_description_agb_checkbox_unchecked)

            // The whole Box is the touch target: each tap flips the shared state, for example from
            // false to true, and the state description follows the new value.
            Box(
                modifier = Modifier
                    .noRippleClickable(onClick = { agbCheckboxConfirmed.value = !agbCheckboxConfirmed.value })
                    .semantics {
                        stateDescription = if (agbCheckboxConfirmed.value) checkBoxCheckedDescription else checkBoxUncheckedDescription
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // With onCheckedChange set to null, the Checkbox takes no clicks itself and only
                // shows the value, so toggling goes through the Box alone.
                Checkbox(
                    checked = agbCheckboxConfirmed.value,
                    onCheckedChange = null,
                    modifier = Modifier.padding(end = Dimens.padding_8),
                    colors = CkCheckboxDefaults.colors()
                )
            }
            val agbText = annotatedStringResource(id = R.string.shop_accept_agb_description)
            val hyperlinkActions = agbText.buildCustomAccessibilityHyperlinkActions(onOpenUrl)
            // A tap gives a character offset, and each annotation tagged URL that covers that one
            // character is opened. A tap at offset 12 inside a link spanning 10 to 20 opens that
            // link's URL, while a tap on plain text finds no annotation and does nothing.
            ClickableText(
                text = agbText,
                modifier = Modifier.semantics { customActions = hyperlinkActions },
                style = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.onSurface),
                onClick = { offset ->
                    agbText.getStringAnnotations("URL", offset, offset).forEach { onOpenUrl(it.item) }
                }
            )
        }
    }
}
