/*
 * Lays out a full-width row with a checkbox and a caption of terms text that contains links. The
 * checked state lives in the caller's MutableState: tapping the box around the checkbox flips it,
 * and the checkbox and its spoken state description both read it again on recomposition. Link
 * handling works two ways from the same annotated text. Taps open URL annotations through
 * onOpenUrl, and accessibility custom actions built from that text give the links to users who
 * cannot tap them.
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
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.text.AnnotatedString

import de.tellero.foundation.dsy.element.checkbox.CkCheckboxDefaults
import de.tellero.foundation.dsy.modifier.click.noRippleClickable
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.strings.buildCustomAccessibilityHyperlinkActions
import de.tellero.foundation.dsy.res.strings.annotatedStringResource
import de.zendenia.R

/**
 * The caller owns agbCheckboxConfirmed, so any other reader of that state sees the toggle made
 * here.
 */
internal class ShopItemTileContentLambda4 constructor(
    private val agbCheckboxConfirmed: MutableState<Boolean>,
    private val onOpenUrl: (String) -> Unit
) {

    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope
    ) {
        // Both descriptions are resolved here because stringResource is composable and cannot be
        // called inside the non-composable semantics block below.
        val agbCheckboxDescriptionChecked = stringResource(
            R.string.shop_content_description_agb_checkbox_checked
        )
        val agbCheckboxDescriptionUnchecked = stringResource(
            R.string.shop_content_description_agb_checkbox_unchecked
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The click sits on the Box rather than the Checkbox, so the whole box area toggles
            // the value, with no ripple.
            Box(
                modifier = Modifier
                    .noRippleClickable { agbCheckboxConfirmed.value = !agbCheckboxConfirmed.value }
                    .semantics {
                        // The description is recomputed from the current value, so a false value
                        // yields the unchecked text and a true value yields the checked text.
                        stateDescription = if (!agbCheckboxConfirmed.value) {
                            agbCheckboxDescriptionUnchecked
                        } else {
                            agbCheckboxDescriptionChecked
                        }
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // Passing null for onCheckedChange leaves the Checkbox display-only, so the
                // enclosing Box click is the single place the state changes.
                Checkbox(
                    modifier = Modifier
                        .padding(end = Dimens.padding_8),
                    checked = agbCheckboxConfirmed.value,
                    onCheckedChange = null,
                    colors = CkCheckboxDefaults.colors()
                )
            }

            val linkedText: AnnotatedString = annotatedStringResource(
                R.string.shop_accept_agb_description
            )
            // onOpenUrl is passed in so the actions built from linkedText's annotations can open
            // links from accessibility services, matching what a tap does.
            val customActions: List<CustomAccessibilityAction> =
                linkedText.buildCustomAccessibilityHyperlinkActions(
                    onOpenUrl
                )

            // Using start and end equal to the tapped offset keeps only URL annotations whose
            // range covers that character. A tap on plain text gets an empty list and opens
            // nothing.
            ClickableText(
                text = linkedText,
                style = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.onSurface),
                modifier = Modifier.semantics { this.customActions = customActions },
                // Opens every URL annotation found at the tapped offset.
                onClick = { offset ->
                    linkedText.getStringAnnotations(
                        tag = "URL",
                        start = offset,
                        end = offset,
                    ).forEach { annotation ->
                        onOpenUrl(annotation.item)
                    }
                }
            )
        }
    }
}
