/*
 * Renders the Plus subscription upsell tile in Compose from a PlusTileDisplayModel. CkPlusTile
 * wraps everything in CkSubscriptionTile and stacks an optional header image, an optional title
 * and subtitle, and the benefit list. Below them sits a footer on a secondary background with
 * pricing, a primary shop button and a tertiary more-info button. The model's flags and nullable
 * fields decide which parts appear, and pricing picks between the sale layout
 * (PlusTilePricingSale) and the plain monthly layout (PlusTilePricing). No state is held here:
 * clicks go only to the two callbacks the caller passes in.
 */
package de.zendenia.tellero.app.screen.compose.composables.tiles

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.CkTextStyle
import de.tellero.foundation.dsy.res.plusSecondaryBackground
import de.tellero.foundation.dsy.res.textPlus
import de.tellero.foundation.dsy.res.brandPlus
import de.zendenia.R
import de.zendenia.tellero.app.model.plus.PlusTileDisplayModel
import de.zendenia.tellero.app.screen.compose.composables.elements.CkPlusDiscountBadge
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Preview with three sample benefits and a monthly price. pricePerYear and pricePerYearNonSale are
 * not passed, so their constructor defaults decide which pricing branch CkPlusTile shows.
 */
@Preview
@Composable
private fun CkPlusTilePreview() {
    val benefits = persistentListOf(
        PlusTileDisplayModel.Benefit(
            R.drawable.ic_plus_recipes,
            R.string.plus_paywall_rds_benefit_recipes,
        ),
        PlusTileDisplayModel.Benefit(
            R.drawable.ic_mealplanner,
            R.string.plus_paywall_rds_benefit_meal_planner,
        ),
        PlusTileDisplayModel.Benefit(
            R.drawable.ic_ad_free,
            R.string.plus_paywall_rds_benefit_ad_free,
        ),
    )
    val displayModel = PlusTileDisplayModel(
        benefits = benefits,
        pricePerMonth = "1,99",
        ctaButtonText = R.string.plus_paywall_free_trial_button_text,
        title = R.string.subscription_plus_upgrade_title,
        subtitle = R.string.plus_paywall_rds_subtitle,
        shouldShowHeaderImage = true,
        shouldShowPricing = true,
        discountPercentage = null,
    )

    AppTheme {
        CkPlusTile(
            displayModel = displayModel,
            onOpenShop = {},
            onReadMoreClickNavigation = {},
            modifier = Modifier.padding(Dimens.padding_16)
        )
    }
}

/**
 * Builds the tile from the display model. onOpenShop is wired to the primary button and
 * onReadMoreClickNavigation to the tertiary button, and neither is called anywhere else. The
 * caller's modifier applies only to the outer column, which always fills the width.
 */
@Composable
fun CkPlusTile(
    displayModel: PlusTileDisplayModel,
    onOpenShop: () -> Unit,
    onReadMoreClickNavigation: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SubscriptionTileType.PLUS is passed to CkSubscriptionTile, and this lambda supplies
        // everything drawn inside it.
        CkSubscriptionTile(subscriptionType = SubscriptionTileType.PLUS) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The header is a local drawable loaded through Coil's AsyncImage. A null
                // contentDescription marks it as decorative, and FillWidth scales it to the tile
                // width while keeping its aspect ratio.
                if (displayModel.shouldShowHeaderImage) {
                    AsyncImage(
                        model = R.drawable.plus_upgrade_header,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth(),
                        contentScale = ContentScale.FillWidth
                    )
                }

                // The top padding depends on the header. It is 16 when the image already sits
                // above this column and 24 when the column starts at the tile edge.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Dimens.defaultPadding,
                            top = if (displayModel.shouldShowHeaderImage) Dimens.padding_16 else Dimens.padding_24,
                            end = Dimens.defaultPadding,
                            bottom = Dimens.padding_32
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Title and subtitle are nullable resource ids. Each spacer is drawn only with
                    // its text, so a missing title or subtitle leaves no empty gap.
                    displayModel.title?.let { title ->
                        Text(
                            text = stringResource(title),
                            modifier = Modifier.semantics {
                                // Marking the title as a heading lets screen-reader users jump
                                // straight to it.
                                heading()
                            },
                            textAlign = TextAlign.Center,
                            style = CkTextStyle.H2.Sans.style
                        )
                        Spacer(Modifier.height(Dimens.padding_32))
                    }

                    displayModel.subtitle?.let { subtitle ->
                        Text(
                            text = stringResource(subtitle),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.body1
                        )
                        Spacer(Modifier.height(Dimens.padding_24))
                    }

                    // Benefits come after the optional texts, inside the same centered, padded
                    // column.
                    PlusTileBenefits(displayModel.benefits)
                }

                // background is applied before padding, so the secondary colour also fills the
                // padded area and reaches the tile edges.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = MaterialTheme.colors.plusSecondaryBackground)
                        .padding(
                            start = Dimens.defaultPadding,
                            top = Dimens.padding_24,
                            end = Dimens.defaultPadding,
                            bottom = Dimens.padding_32
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The sale layout needs both pricePerYear and pricePerYearNonSale. If either
                    // is null, a non-null pricePerMonth falls back to the plain layout. For
                    // example, pricePerYear "15,99" with pricePerYearNonSale null and
                    // pricePerMonth "1,99" shows PlusTilePricing("1,99"). If all three are null,
                    // no price and no spacer are drawn, so the button sits right under the top
                    // padding.
                    if (displayModel.shouldShowPricing) {
                        if (displayModel.pricePerYear != null && displayModel.pricePerYearNonSale != null) {
                            PlusTilePricingSale(
                                pricePerYear = displayModel.pricePerYear!!,
                                pricePerMonth = displayModel.pricePerMonth,
                                pricePerYearNonSale = displayModel.pricePerYearNonSale!!,
                                discountPercentage = displayModel.discountPercentage,
                            )
                            Spacer(Modifier.height(Dimens.padding_24))
                        } else if (displayModel.pricePerMonth != null) {
                            PlusTilePricing(displayModel.pricePerMonth!!)
                            Spacer(Modifier.height(Dimens.padding_24))
                        }
                    }

                    // The CTA label comes from the model's resource id, and the shop colour scheme
                    // styles the button.
                    CkPrimaryButton(
                        text = stringResource(displayModel.ctaButtonText),
                        colors = CkButtonDefaults.shopColors(),
                        onClick = onOpenShop,
                    )

                    Spacer(Modifier.height(Dimens.padding_24))

                    // The more-info label is a fixed string resource and does not depend on the
                    // model.
                    CkTertiaryButton(
                        text = stringResource(R.string.plus_paywall_more_info_button_text),
                        onClick = onReadMoreClickNavigation
                    )
                }
            }
        }
    }
}

/**
 * Preview of the sale layout with all optional values present, so the original price, the badge
 * and the monthly line all render.
 */
@Preview(showBackground = true)
@Composable
private fun PlusTilePricingSalePreview() {
    AppTheme {
        PlusTilePricingSale(
            pricePerYear = "15,99",
            pricePerMonth = "0,99",
            pricePerYearNonSale = "23,99",
            discountPercentage = 30
        )
    }
}

/**
 * Shows a discounted yearly price. The struck original price is optional, the current yearly price
 * and an optional discount badge share a wrapping row, and an optional monthly equivalent sits
 * below. FlowRow is an experimental layout API, which is why ExperimentalLayoutApi is opted in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PlusTilePricingSale(
    pricePerYear: String,
    pricePerMonth: String?,
    pricePerYearNonSale: String?,
    discountPercentage: Int?
) {
    // mergeDescendants groups the original price, sale price, badge and monthly price into one
    // accessibility node. Screen readers then read them as a single announcement.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The original price is inserted into a formatted string resource. When it is null, both
        // the text and its 4 dp spacer are skipped.
        pricePerYearNonSale?.let {
            Text(
                text = stringResource(
                    R.string.landing_page_plus_tile_price_per_year_sale_original,
                    it,
                ),
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1
            )
            Spacer(Modifier.height(Dimens.padding_4))
        }

        // FlowRow moves the badge onto a new centered line when the yearly price and badge don't
        // fit side by side. spacedBy keeps 4 dp between them and centers the items on each line.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(
                space = Dimens.padding_4,
                alignment = Alignment.CenterHorizontally
            ),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = stringResource(R.string.landing_page_plus_tile_price_per_year, pricePerYear),
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                color = MaterialTheme.colors.textPlus,
                textAlign = TextAlign.Center,
                style = CkTextStyle.H2.Sans.style
            )

            // The badge appears whenever discountPercentage is non-null. That includes 0, which
            // still draws a badge.
            discountPercentage?.let {
                CkPlusDiscountBadge(
                    discountPercentage = discountPercentage,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                )
            }
        }

        // The monthly equivalent goes into a caption-styled resource string and is only shown when
        // given, together with its 8 dp spacer.
        pricePerMonth?.let {
            Spacer(Modifier.height(Dimens.padding_8))

            Text(
                text = stringResource(R.string.landing_page_plus_tile_price_per_month, pricePerMonth),
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption
            )
        }
    }
}

/**
 * Lists the benefits as icon-and-text rows. Taking an ImmutableList lets Compose treat the
 * parameter as stable and skip recomposition when the same list is passed again. An empty list
 * renders an empty column.
 */
@Composable
private fun PlusTileBenefits(
    benefits: ImmutableList<PlusTileDisplayModel.Benefit>
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each row merges its semantics so the text is announced once per benefit. The icon has no
        // content description and is only tinted with the Plus brand colour.
        benefits.forEachIndexed { index, benefit ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = true) {},
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Icon(
                    painter = painterResource(benefit.icon),
                    contentDescription = null,
                    modifier = Modifier.size(Dimens.size_24),
                    tint = MaterialTheme.colors.brandPlus
                )

                Spacer(Modifier.width(Dimens.padding_8))

                Text(
                    text = stringResource(benefit.text),
                    style = MaterialTheme.typography.body1
                )
            }
            // Spacers go only between rows, not after the last one. Three benefits give two 16 dp
            // gaps, and a single benefit gives none.
            if (index != benefits.lastIndex) {
                Spacer(Modifier.height(Dimens.padding_16))
            }
        }
    }
}

/**
 * Plain pricing: a fixed title line, then the monthly price inserted into a formatted resource in
 * heading style. Both texts are merged into one accessibility node.
 */
@Composable
private fun PlusTilePricing(price: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.plus_paywall_pricing_title),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )

        Text(
            text = stringResource(R.string.plus_paywall_price_per_month, price),
            textAlign = TextAlign.Center,
            style = CkTextStyle.H2.Sans.style
        )
    }
}
