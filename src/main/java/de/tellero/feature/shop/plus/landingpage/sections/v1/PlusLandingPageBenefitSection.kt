/*
 * Draws one benefit section of a landing page: a coloured background panel sits behind a block of
 * text and a visual that the caller supplies. The public composable picks its layout from
 * isPhone(). Phones get a stacked column, and larger screens get a row of two equal-width halves
 * whose order depends on imageFollowsText. The private VisualSection and TextSection helpers draw
 * the two halves, and TextSection reads the icon, title and description resource ids from the
 * display model.
 */
package de.tellero.feature.shop.plus.landingpage.sections.v1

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
import androidx.compose.ui.unit.dp

import de.tellero.foundation.dsy.res.CkTextStyle
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.brandPlus
import de.tellero.foundation.dsy.res.isPhone

@Composable
internal fun PlusLandingPageBenefitSection(
    displayModel: IPlusLandingPageBenefitSectionDisplayModel,
    visual: @Composable () -> Unit
) {
    Box(modifier = Modifier) {
        val background = displayModel.backgroundColor
        // Phones get square corners, since the panel spans the full width there; other screens use
        // the theme's large shape.
        val shape = if (isPhone()) RectangleShape else MaterialTheme.shapes.large
        // Background panel behind the content, leaving the bottom 24dp uncovered
        Box(
            modifier = Modifier
                .matchParentSize()
                .padding(bottom = 24.dp)
                .padding(horizontal = if (isPhone()) 0.dp else Dimens.padding_Grid)
                .background(background, shape)
        )
        // The content is always inset by padding_Grid. On non-phone screens the panel has the same
        // horizontal inset, so its edges line up with the content box, and the Row then adds
        // another 32dp inside.
        Box(modifier = Modifier.padding(horizontal = Dimens.padding_Grid)) {
            if (isPhone()) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // There is no spacer after the visual, so on phones the visual touches the
                    // bottom edge and overlaps the 24dp strip below the panel.
                    Spacer(modifier = Modifier.height(32.dp))
                    TextSection(displayModel)
                    Spacer(modifier = Modifier.height(32.dp))
                    VisualSection(visual = visual)
                }
            } else {
                Row(
                    modifier = Modifier.padding(horizontal = 32.dp),
                    horizontalArrangement = Arrangement.spacedBy(24.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The visual gets only top padding, so when it is the tallest child it can
                    // reach down into the bottom 24dp not covered by the panel.
                    val imageModifier = Modifier
                        .weight(1f)
                        .padding(top = 32.dp)
                    // The text is padded on both ends, which keeps it inside the panel.
                    val textModifier = Modifier
                        .weight(1f)
                        .padding(vertical = 32.dp)

                    // The two checks use the same flag, so each slot gets exactly one section.
                    // When the flag is true, the text is on the left and the visual on the right;
                    // when it is false, the order is reversed.
                    if (displayModel.imageFollowsText) {
                        TextSection(displayModel, textModifier)
                    } else {
                        VisualSection(imageModifier, visual)
                    }
                    if (displayModel.imageFollowsText) {
                        VisualSection(imageModifier, visual)
                    } else {
                        TextSection(displayModel, textModifier)
                    }
                }
            }
        }
    }
}

@Composable
private fun VisualSection(modifier: Modifier = Modifier, visual: @Composable () -> Unit) {
    Box(modifier = modifier.fillMaxWidth()) {
        visual()
    }
}

@Composable
private fun TextSection(
    model: IPlusLandingPageBenefitSectionDisplayModel,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // With hasIconBackground, the icon is centred in a 64dp brandPlus circle and tinted
        // onPrimary. Otherwise the Box wraps the image at its own size and keeps its original
        // colours.
        Box(
            modifier = Modifier
                .then(
                    if (model.hasIconBackground) Modifier
                        .size(64.dp)
                        .background(MaterialTheme.colors.brandPlus, shape = CircleShape)
                    else Modifier),
            contentAlignment = Alignment.Center
        ) {
            if (model.hasIconBackground) {
                Icon(
                    painter = painterResource(id = model.icon),
                    contentDescription = null,
                    tint = MaterialTheme.colors.onPrimary
                )
            } else {
                Image(painter = painterResource(id = model.icon), contentDescription = null)
            }
        }

        Text(
            text = stringResource(model.title),
            modifier = Modifier.semantics(false) { heading() },
            style = CkTextStyle.H3.Serif.style
        )
        Text(
            text = stringResource(model.description),
            style = MaterialTheme.typography.body1
        )
    }
}
