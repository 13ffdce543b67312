/*
 * Renders the personalization info dialog: a styled surface holding a close button, a body text
 * and a call-to-action button, stacked in one column. It keeps no state. onBack is wired to the
 * close button and navigateToProfile to the call-to-action, so the caller decides what dismissing
 * or continuing does.
 */
package de.zendenia.tellero.app.screen.search.result.recipes.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import de.tellero.foundation.dsy.element.button.CkCloseButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.modifier.dialog.ckDialogModifier
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.shape.EdgeOffset
import de.tellero.foundation.dsy.shape.EdgeSize
import de.tellero.foundation.dsy.shape.ckRoundedCornerWithEdgeShape
import de.zendenia.R

@Composable
fun PersonalizationInfoDialog(
    navigateToProfile: () -> Unit,
    onBack: () -> Unit,
) {
    // The shape places the large edge at the top-end corner, the same corner where the close
    // button is aligned.
    Surface(
        modifier = Modifier.ckDialogModifier(),
        shape = ckRoundedCornerWithEdgeShape(
            edgeSize = EdgeSize.LARGE,
            edgeOffset = EdgeOffset.TOP_END
        ),
    ) {
        // The top padding is padding_16 smaller than the sides, and spacedBy adds padding_16
        // between children, so the close button sits higher and closer to the top edge than the
        // text does to the sides.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.defaultPadding)
                .padding(
                    top = Dimens.defaultPadding - Dimens.padding_16,
                    bottom = Dimens.defaultPadding
                ),
            verticalArrangement = Arrangement.spacedBy(Dimens.padding_16),
        ) {
            // The offset moves only the drawing of the button padding_16 to the right, past the
            // column's horizontal padding, without changing the space the layout gives its
            // siblings.
            CkCloseButton(
                onClick = onBack,
                modifier = Modifier
                    .align(Alignment.End)
                    .offset(x = Dimens.padding_16)
            )

            Text(text = stringResource(R.string.personalization_info_dialog_body))

            CkTertiaryButton(
                text = stringResource(R.string.personalization_info_dialog_cta),
                onClick = navigateToProfile,
                modifier = Modifier.align(Alignment.End)
            )
        }
    }
}
