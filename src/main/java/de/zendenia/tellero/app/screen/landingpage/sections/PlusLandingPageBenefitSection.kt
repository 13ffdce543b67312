/*
 * Draws one benefit block of a landing page: a coloured background panel behind a text column
 * (icon, heading title, description) and a visual that the caller passes in. On phones the text
 * sits above the visual and the panel spans the full width with square corners. On wider screens
 * the text and visual share a row in equal halves, the panel is inset by the grid padding with
 * large rounded corners, and imageFollowsText decides which half comes first.
 */
package de.zendenia.tellero.app.screen.landingpage.sections

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.brandPlus
import de.tellero.foundation.dsy.res.ckH3SerifTextStyle
import de.tellero.foundation.dsy.res.isPhone

@Composable
fun PlusLandingPageBenefitSection(
    displayModel: IPlusLandingPageBenefitSectionDisplayModel,
    visual: @Composable () -> Unit,
) {
    Box {
        // matchParentSize gives this panel the size that the content Box measures, so the panel
        // never changes the layout's size. Its bottom padding leaves the last padding_24 strip of
        // content hanging below the coloured area.
        Box(
            modifier = Modifier
                .matchParentSize()
                .padding(bottom = Dimens.padding_24)
                .padding(horizontal = if (isPhone()) Dimens.padding_0 else Dimens.padding_Grid)
                .background(
                    displayModel.getBackgroundColor(),
                    shape = if (isPhone()) RectangleShape else MaterialTheme.shapes.large,
                ),
        )
        // This Box is declared after the panel, so the text and visual are drawn on top of it. On
        // wider screens its horizontal grid padding lines the content up with the panel's inset.
        Box(
            modifier = Modifier
                .padding(horizontal = Dimens.padding_Grid),
        ) {
            if (isPhone()) {
                Column {
                    Spacer(Modifier.height(Dimens.padding_32))
                    TextSection(displayModel = displayModel)
                    Spacer(Modifier.height(Dimens.padding_32))
                    VisualSection(visual = visual)
                }
            } else {
                Row(
                    modifier = Modifier.padding(horizontal = Dimens.padding_32),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.padding_24),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight 1f on both children splits the row width equally once the 24-unit
                    // spacing is taken out. The visual only gets top padding, so it can run to the
                    // bottom edge and overhang the panel.
                    val textSectionPaddingModifier = Modifier
                        .weight(1f)
                        .padding(vertical = Dimens.padding_32)
                    val visualSectionPaddingModifier = Modifier
                        .weight(1f)
                        .padding(top = Dimens.padding_32)

                    // This order flag only affects the row layout, because the phone column always
                    // places the text first.
                    if (displayModel.imageFollowsText) {
                        TextSection(displayModel, textSectionPaddingModifier)
                        VisualSection(visualSectionPaddingModifier, visual)
                    } else {
                        VisualSection(visualSectionPaddingModifier, visual)
                        TextSection(displayModel, textSectionPaddingModifier)
                    }
                }
            }
        }
    }
}

@Composable
private fun VisualSection(
    modifier: Modifier = Modifier,
    visual: @Composable () -> Unit,
) {
    // fillMaxWidth fills just the weighted half in the row, but the whole width in the phone
    // column.
    Box(
        modifier = modifier
            .fillMaxWidth()
    ) {
        visual()
    }
}

@Composable
private fun TextSection(displayModel: IPlusLandingPageBenefitSectionDisplayModel, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.padding_16),
        horizontalAlignment = Alignment.Start
    ) {
        // Optional circular background behind the icon
        val iconBackgroundModifier = if (displayModel.hasIconBackground) {
            Modifier.size(Dimens.size_64).background(color = MaterialTheme.colors.brandPlus, shape = CircleShape)
        } else {
            Modifier
        }
        // With the icon background, a tinted Icon is centred inside the size_64 circle. Without
        // it, the Box wraps the Image at its own size, and the drawable keeps its own colours.
        Box(modifier = iconBackgroundModifier, contentAlignment = Alignment.Center) {
            if (displayModel.hasIconBackground) {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services skip it.
                Icon(
                    painter = painterResource(displayModel.icon),
                    contentDescription = null,
                    tint = MaterialTheme.colors.onPrimary,
                )
            } else {
                Image(
                    painter = painterResource(displayModel.icon),
                    contentDescription = null,
                )
            }
        }
        Text(
            text = stringResource(displayModel.title),
            modifier = Modifier.semantics {
                heading()
            },
            style = ckH3SerifTextStyle,
        )
        Text(
            text = stringResource(displayModel.description),
            style = MaterialTheme.typography.body1,
        )
    }
}

@Preview
@Composable
private fun PlusLandingPageBenefitSectionPreview() {
    // The preview shows only placeholder text inside the theme and does not draw the section
    // itself.
    AppTheme {
        Text(
            text = "Visual",
        )
    }
}
