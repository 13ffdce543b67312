/*
 * Renders an inline snackbar as an elevated card with rounded corners. A full-height coloured
 * strip holding a category icon sits on the left, and the message with an optional call-to-action
 * button sits on the right. The category sets the strip background, the icon and the icon tint in
 * three separate `when` expressions, so a new category has to be added to all three. The row's
 * intrinsic height lets the strip stretch to match the text column. A preview at the end shows the
 * Info variant with a button.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import de.tellero.foundation.dsy.R
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isTablet
import de.tellero.foundation.dsy.res.signalDangerBackground
import de.tellero.foundation.dsy.res.signalDangerText
import de.tellero.foundation.dsy.res.signalInfoBackground
import de.tellero.foundation.dsy.res.signalInfoText
import de.tellero.foundation.dsy.res.signalSuccessBackground
import de.tellero.foundation.dsy.res.signalSuccessText
import de.tellero.foundation.dsy.res.signalWarningBackground
import de.tellero.foundation.dsy.res.signalWarningText
import de.tellero.foundation.dsy.shape.EdgeOffset
import de.tellero.foundation.dsy.shape.EdgeSize
import de.tellero.foundation.dsy.shape.ckRoundedCornerWithEdgeShape
import de.zendenia.tellero.app.screen.compose.resources.CkBackgroundPreviews

/**
 * Shows the button only when both ctaText and ctaAction are non-null. If only one is given, the
 * snackbar renders as text-only, with the same 16 dp bottom spacing as when neither is given.
 */
@Composable
fun CkInlineSnackbar(
    text: AnnotatedString,
    category: CkSnackbarDisplayModel.Category,
    ctaText: String? = null,
    ctaAction: (() -> Unit)? = null,
) {
    // On tablets the width is clamped between 328 dp and the tablet bottom sheet width, while
    // phones get no width limit here. Because the padding sits ahead of the shape and elevation in
    // the modifier chain, it leaves a 16 dp gap below the card rather than inside it.
    Surface(
        modifier = Modifier
            .then(if (isTablet()) Modifier.widthIn(min = 328.dp, max = Dimens.tabletBottomSheetWidth) else Modifier)
            .padding(bottom = Dimens.padding_16),
        shape = ckRoundedCornerWithEdgeShape(edgeSize = EdgeSize.REGULAR, edgeOffset = EdgeOffset.DEFAULT),
        elevation = Dimens.lifted,
    ) {
        // IntrinsicSize.Min makes the row as tall as its tallest child's minimum intrinsic height.
        // Without it, the Box's fillMaxHeight would have no bounded height to fill, and the strip
        // would not reach the bottom of a long or multi-line message.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // This `when` is used as a value with no else branch, so the compiler requires it to
            // cover every Category. The same holds for the icon and tint choices below.
            val backgroundColor = when (category) {
                CkSnackbarDisplayModel.Category.Info -> MaterialTheme.colors.signalInfoBackground
                CkSnackbarDisplayModel.Category.Warning -> MaterialTheme.colors.signalWarningBackground
                CkSnackbarDisplayModel.Category.Success -> MaterialTheme.colors.signalSuccessBackground
                CkSnackbarDisplayModel.Category.Danger -> MaterialTheme.colors.signalDangerBackground
            }
            // The strip's width comes from the icon plus 8 dp of padding on each side, and its
            // height comes from the row. That is why the background is drawn on this Box rather
            // than on the Icon.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(backgroundColor),
                contentAlignment = Alignment.TopStart,
            ) {
                val icon = when (category) {
                    CkSnackbarDisplayModel.Category.Info -> ImageVector.vectorResource(R.drawable.ic_info)
                    CkSnackbarDisplayModel.Category.Warning -> ImageVector.vectorResource(R.drawable.ic_warning)
                    CkSnackbarDisplayModel.Category.Success -> ImageVector.vectorResource(R.drawable.ic_checkmark_checked_solid)
                    CkSnackbarDisplayModel.Category.Danger -> ImageVector.vectorResource(R.drawable.ic_danger)
                }
                // The tint uses the same category's text colour, paired with the strip background
                // picked above. The 16 dp top padding puts the icon level with the 16 dp spacer
                // that starts the text column.
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.padding(horizontal = Dimens.padding_8, vertical = Dimens.padding_16),
                    tint = when (category) {
                        CkSnackbarDisplayModel.Category.Info -> MaterialTheme.colors.signalInfoText
                        CkSnackbarDisplayModel.Category.Warning -> MaterialTheme.colors.signalWarningText
                        CkSnackbarDisplayModel.Category.Success -> MaterialTheme.colors.signalSuccessText
                        CkSnackbarDisplayModel.Category.Danger -> MaterialTheme.colors.signalDangerText
                    }
                )
            }
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The column's total vertical spacing is this 16 dp on top, plus 16 dp below the
                // text when no button is shown, or the button followed by 8 dp when it is.
                Spacer(modifier = Modifier.height(Dimens.size_16))
                Text(
                    modifier = Modifier.padding(horizontal = Dimens.padding_16),
                    text = text
                )
                // Only when this check passes is ctaAction passed to onClick, so the button never
                // gets a null handler.
                if (ctaText != null && ctaAction != null) {
                    TextButton(
                        onClick = ctaAction,
                        modifier = Modifier.padding(horizontal = Dimens.padding_8),
                    ) { Text(text = ctaText) }
                    Spacer(modifier = Modifier.height(Dimens.size_8))
                } else {
                    Spacer(modifier = Modifier.height(Dimens.size_16))
                }
            }
        }
    }

}

/**
 * Preview of the Info category with both CTA arguments set, so the button branch and the 8 dp
 * bottom spacer are the ones shown.
 */
@CkBackgroundPreviews
@Composable
private fun CkInfoSnackbarPreview() {
    CkInlineSnackbar(
        text = AnnotatedString("Noch 52 Minuten Testzeitraum genießen."),
        category = CkSnackbarDisplayModel.Category.Info,
        ctaText = "Mehr über PUS erfahren",
        ctaAction = {},
    )
}
