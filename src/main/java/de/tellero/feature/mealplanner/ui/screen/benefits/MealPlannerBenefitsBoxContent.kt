/*
 * Lays out the benefits dialog as a scrollable block of text, price and buttons above a footer
 * image, and that block gives way so the footer stays on screen. Every action leaves through the
 * callbacks passed in; the only state held here is the scroll position.
 */
package de.tellero.feature.mealplanner.ui.screen.benefits

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import coil.compose.AsyncImage
import de.tellero.feature.mealplanner.R
import de.tellero.feature.mealplanner.ui.screen.paywall.MealPlannerPaywallPrice
import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.tellero.foundation.dsy.element.button.CkCloseButton
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isLandscape
import de.tellero.foundation.dsy.res.isTablet

/**
 * Content of the meal planner benefits dialog: close button, title and subtitle, the Plus price,
 * the shop and read-more buttons, and the footer image pinned to the bottom. Lives in the
 * BoxWithConstraints of [MealPlannerBenefitsScreen], whose maxWidth sizes the footer on phones.
 */
@Composable
internal fun BoxWithConstraintsScope.MealPlannerBenefitsBoxContent(
    onClose: () -> Unit,
    viewState: MealPlannerBenefitsViewModel.ViewState,
    onOpenShop: () -> Unit,
    onReadMoreClick: () -> Unit,
) {
    // Set to 1.2 times the box width, so on a phone the footer is wider than the screen; a 360dp
    // box gives 432dp, and requiredWidth lets it ignore the parent's limit and spill past both
    // edges.
    val footerWidth = maxWidth * 1.2f
    Surface(Modifier.fillMaxSize()) {
        // SpaceBetween pushes the upper block to the top and the footer to the bottom when the
        // content is shorter than the screen.
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A weight with fill = false measures this column after the footer, gives it at most
            // the height left over and only as much as it needs; taller content scrolls instead of
            // pushing the footer off screen.
            Column(
                Modifier
                    .weight(1f, fill = false)
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = Dimens.defaultPadding),
                verticalArrangement = Arrangement.spacedBy(Dimens.padding_16),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Align End puts the close button at the right edge despite the column's
                // centering.
                CkCloseButton(onClick = onClose, modifier = Modifier.align(Alignment.End))
                Text(
                    stringResource(R.string.mealplanner_benefits_dialog_title),
                    modifier = Modifier.padding(horizontal = Dimens.padding_Grid),
                    style = MaterialTheme.typography.h2,
                    textAlign = TextAlign.Center,
                )
                Text(
                    stringResource(R.string.mealplanner_benefits_dialog_subtitle),
                    modifier = Modifier.padding(horizontal = Dimens.padding_Grid),
                    style = MaterialTheme.typography.body1,
                    textAlign = TextAlign.Center,
                )
                MealPlannerPaywallPrice(
                    viewState.mealPlannerPaywallInfo.defaultPrice,
                    viewState.mealPlannerPaywallInfo.salePrice,
                )
                CkPrimaryButton(
                    text = stringResource(R.string.mealplanner_paywall_cta),
                    onClick = onOpenShop,
                    colors = CkButtonDefaults.shopColors(),
                )
                CkTertiaryButton(
                    stringResource(R.string.mealplanner_paywall_cta_tertiary),
                    onClick = onReadMoreClick,
                )
            }
            // A null content description makes accessibility services skip the image; FillWidth
            // scales it to the chosen width and TopCenter keeps its top edge when it is cut.
            AsyncImage(
                R.drawable.mealplanner_benefits_dialog_footer,
                null,
                when {
                    // Landscape is checked first, so a tablet in landscape gets half the width;
                    // only tablets in portrait fill the width, and phones in portrait use
                    // footerWidth.
                    isLandscape() -> Modifier.fillMaxWidth(0.5f)
                    isTablet() -> Modifier.fillMaxWidth()
                    else -> Modifier.requiredWidth(footerWidth)
                },
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.FillWidth,
            )
        }
    }
}
