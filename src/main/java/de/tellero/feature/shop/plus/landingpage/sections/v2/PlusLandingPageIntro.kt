/*
 * Renders the intro block of the Plus landing page. It shows a centered title and description from
 * fixed string resources. When the display model asks for it, it adds a primary button whose label
 * comes from the model and whose click calls onOpenShop. Only showCta and ctaLabel are read from
 * the model; the texts themselves do not depend on it.
 */
package de.tellero.feature.shop.plus.landingpage.sections.v2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import de.tellero.feature.shop.R
import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.res.CkTextStyle
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.textPlus

@Composable
fun PlusLandingPageIntroSection(displayModel: PlusLandingPageIntroDisplayModel, onOpenShop: () -> Unit) {
    // The Box spans the full width, pads horizontally and centers the column; mergeDescendants
    // lets accessibility services read the texts as one node.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.padding_Grid)
            .semantics(mergeDescendants = true) {},
        contentAlignment = Alignment.Center
    ) {
        // Width is capped at 800 dp so on wide screens the content stays a narrow, centered
        // column, with 24 dp placed only between children.
        Column(
            modifier = Modifier
                .widthIn(max = 800.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.landing_page_intro_title),
                color = MaterialTheme.colors.textPlus,
                textAlign = TextAlign.Center,
                style = CkTextStyle.H1.SansBold.style
            )
            Text(
                text = stringResource(id = R.string.landing_page_intro_desc),
                color = MaterialTheme.colors.textPlus,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1
            )
            // With showCta false the button is left out entirely, so the column has two children
            // and no spacing after the description.
            if (displayModel.showCta) {
                // ctaLabel is resolved with stringResource here, and the click goes straight to
                // the caller's onOpenShop without changing any state in this composable.
                CkPrimaryButton(
                    text = stringResource(id = displayModel.ctaLabel),
                    onClick = onOpenShop,
                    colors = CkButtonDefaults.shopColors()
                )
            }
        }
    }
}
