/*
 * Renders a landing-page section that promotes the Plus subscription: a centered two-line header,
 * a subscription tile, and a subtitle below it. PlusLandingPagePlusTileSection takes prices,
 * discount, CTA text and subscription state from its display model and passes them to
 * CkPlusTileLandingPage. For non-subscribers, that tile shows a pricing block from PlusTilePricing
 * and a shop button; for subscribers, it shows a status message instead. PlusTileBenefits draws
 * the fixed benefit list as icon-and-text rows. A click on the button reports the model's
 * sectionType back through onOpenShop, so the caller can tell which section opened the shop.
 */
package de.zendenia.tellero.app.screen.landingpage.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.brandPlus
import de.tellero.foundation.dsy.res.ckH2SansTextStyle
import de.tellero.foundation.dsy.res.ckH3SerifTextStyle
import de.tellero.foundation.dsy.res.isLandscape
import de.tellero.foundation.dsy.res.isTablet
import de.tellero.foundation.dsy.res.plusSecondaryBackground
import de.tellero.foundation.dsy.res.textPlus
import de.zendenia.R
import de.zendenia.tellero.app.model.plus.PlusTileDisplayModel.Benefit
import de.zendenia.tellero.app.screen.compose.composables.elements.CkPlusDiscountBadge
import de.zendenia.tellero.app.screen.compose.composables.extensions.getGridTileWidth
import de.zendenia.tellero.app.screen.compose.composables.tiles.CkSubscriptionTile
import de.zendenia.tellero.app.screen.compose.composables.tiles.SubscriptionTileType
import de.zendenia.tellero.app.screen.compose.resources.annotatedStringResource

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Entry point of the section; it has no state of its own and recomposes from displayModel, with
 * the click wired to onOpenShop. The outer Box centers the content column, which matters on
 * tablets, where that column is narrower than the screen.
 */
@Composable
fun PlusLandingPagePlusTileSection(
    displayModel: PlusLandingPagePlusTileSectionDisplayModel,
    onOpenShop: (PlusLandingPageSectionType) -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Tablets cap the content width at a grid tile spanning 8 columns in landscape or 6 in
        // portrait, and the Box centers it. Phones instead fill the width and inset it by the grid
        // padding.
        val maxWidth = if (isTablet()) {
            Modifier.widthIn(max = getGridTileWidth(numberOfGridColumns = if (isLandscape()) 8 else 6, Dimens.padding_Grid))
        } else {
            Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.padding_Grid)
        }

        Column(
            modifier = Modifier 
                .then(maxWidth),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            
            // Merging descendants makes the two header lines one accessibility node, so a screen
            // reader announces them together rather than as two separate items.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = true) { },
            horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    stringResource(R.string.landing_page_plus_tile_header1),
                    style = ckH3SerifTextStyle
                )
                Text(
                    stringResource(R.string.landing_page_plus_tile_header2),
                    style = MaterialTheme.typography.h1
                )
            }

            Spacer(Modifier.height(Dimens.padding_32))

            // The four benefits are fixed here rather than taken from the display model, and all
            // of them use the same checkmark icon. shouldShowPricing must be passed as true
            // because the parameter defaults to false, which would hide the prices.
            CkPlusTileLandingPage(
                title = stringResource(R.string.landing_page_plus_tile_title),
                benefits = persistentListOf(
                    Benefit(
                        icon = R.drawable.ic_checkmark_check_solo,
                        text = R.string.landing_page_plus_tile_benefit_mealplanner,
                    ),
                    Benefit(
                        icon = R.drawable.ic_checkmark_check_solo,
                        text = R.string.landing_page_plus_tile_benefit_plus_recipes,
                    ),
                    Benefit(
                        icon = R.drawable.ic_checkmark_check_solo,
                        text = R.string.landing_page_plus_tile_benefit_ingredients_search,
                    ),
                    Benefit(
                        icon = R.drawable.ic_checkmark_check_solo,
                        text = R.string.landing_page_plus_tile_benefit_adfree,
                    ),
                ),
                pricePerYear = displayModel.pricePerYear,
                pricePerMonth = displayModel.pricePerMonth,
                pricePerYearNonSale = displayModel.pricePerYearNonSale,
                ctaButtonText = stringResource(displayModel.ctaText),
                hasPlusSubscription = displayModel.hasPlusSubscription,
                discountPercentage = displayModel.discountPercentage,
                onCtaClick = {
                    onOpenShop(displayModel.sectionType)
                },
                shouldShowPricing = true
            )

            Spacer(Modifier.height(Dimens.padding_32))

            // The subtitle is loaded as an annotated string rather than a plain string and is
            // centered across the full column width.
            val subtitle = annotatedStringResource(R.string.landing_page_plus_tile_subtitle)
            Text(
                text = subtitle,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Builds the price block as one merged accessibility node. The original-price line appears only
 * when pricePerYearNonSale is non-blank. The discount badge needs both a non-blank
 * pricePerYearNonSale and a non-null discountPercentage. For example, "68,80 €" with 27 shows
 * both, but "68,80 €" with null shows the original price without a badge. The monthly price is
 * always shown, under the yearly one.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun PlusTilePricing(pricePerYear: String, pricePerMonth: String, pricePerYearNonSale: String?, discountPercentage: Int?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) { },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (!pricePerYearNonSale.isNullOrBlank()) {
            Text(
                text = stringResource(R.string.landing_page_plus_tile_price_per_year_sale_original, pricePerYearNonSale),
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1
            )
            Spacer(Modifier.height(Dimens.padding_4))
        }

        // With no row limit, the badge sits beside the yearly price when they fit and wraps to a
        // new row when the space is too narrow. Items are centered horizontally with a padding_4
        // gap, and each one is aligned vertically to the center of its row.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(Dimens.padding_4, Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.Top,
            maxItemsInEachRow = Int.MAX_VALUE,
        ) {
            Text(
                text = stringResource(R.string.landing_page_plus_tile_price_per_year, pricePerYear),
                modifier = Modifier.align(Alignment.CenterVertically),
                color = MaterialTheme.colors.textPlus,
                textAlign = TextAlign.Center,
                style = ckH2SansTextStyle
            )
            if (!pricePerYearNonSale.isNullOrBlank() && discountPercentage != null) {
                CkPlusDiscountBadge(
                    discountPercentage = discountPercentage,
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
            }
        }
        Spacer(Modifier.height(Dimens.padding_8))
        Text(
            text = stringResource(R.string.landing_page_plus_tile_price_per_month, pricePerMonth),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.caption,
        )
    }
}

/**
 * Lays out the tile content in two stacked areas inside CkSubscriptionTile: the top holds the
 * title and benefits, and the bottom, on plusSecondaryBackground, holds the purchase part. The
 * modifier applies only to the outer column.
 */
@Composable
private fun CkPlusTileLandingPage(
    title: String,
    benefits: ImmutableList<Benefit>,
    pricePerMonth: String?,
    pricePerYear: String?,
    pricePerYearNonSale: String?,
    ctaButtonText: String,
    hasPlusSubscription: Boolean,
    discountPercentage: Int?,
    onCtaClick: () -> Unit,
    modifier: Modifier = Modifier,
    shouldShowPricing: Boolean = false,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        CkSubscriptionTile(SubscriptionTileType.PLUS) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Dimens.defaultPadding,
                            top = Dimens.padding_24,
                            end = Dimens.defaultPadding,
                            bottom = Dimens.padding_32
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Marking the title as a heading lets screen-reader users jump to it by
                    // heading navigation.
                    Text(
                        text = title,
                        modifier = Modifier.semantics { heading() },
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h4,
                    )
                    Spacer(Modifier.height(Dimens.padding_32))
                    PlusTileBenefits(benefits)
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colors.plusSecondaryBackground)
                        .padding(
                            start = Dimens.defaultPadding,
                            top = Dimens.padding_32,
                            end = Dimens.defaultPadding,
                            bottom = Dimens.padding_40
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Subscribers see only a status text, with no pricing and no button, so
                    // onCtaClick can only fire for users without a subscription.
                    if (hasPlusSubscription) {
                        Text(
                            text = stringResource(R.string.plus_paywall_upgrade_button_has_subscription),
                            textAlign = TextAlign.Center,
                        )
                    } else {
                        // Pricing is skipped when shouldShowPricing is false or when either the
                        // monthly or yearly price is null; the button still shows in that case. A
                        // null non-sale price or discount does not hide the pricing, it only drops
                        // the sale line and badge inside PlusTilePricing.
                        if (shouldShowPricing && pricePerMonth != null && pricePerYear != null) {
                            PlusTilePricing(
                                pricePerYear = pricePerYear,
                                pricePerMonth = pricePerMonth,
                                pricePerYearNonSale = pricePerYearNonSale,
                                discountPercentage = discountPercentage,
                            )
                            Spacer(Modifier.height(Dimens.padding_16))
                        }
                        CkPrimaryButton(
                            text = ctaButtonText,
                            onClick = onCtaClick,
                            colors = CkButtonDefaults.shopColors(),
                        )
                        Spacer(Modifier.height(Dimens.padding_16))
                    }
                }
            }
        }
    }
}

/**
 * Each benefit becomes one full-width row, with rows spaced by padding_16 and the icon aligned to
 * the top so it stays on the first line when the text wraps.
 */
@Composable
private fun PlusTileBenefits(benefits: ImmutableList<Benefit> ) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.padding_16),
    ) {
        // Each row merges its descendants, so the checkmark's content description and the benefit
        // text are read as one item. Every icon gets the same description whatever the benefit's
        // icon resource.
        benefits.forEach { benefit ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = true) { },
                verticalAlignment = Alignment.Top,
            ) {
                Icon(
                    painter = painterResource(benefit.icon),
                    contentDescription = stringResource(R.string.landing_page_plus_tile_checkmark_content_description),
                    modifier = Modifier.size(Dimens.size_24),
                    tint = MaterialTheme.colors.brandPlus
                )
                Spacer(Modifier.width(Dimens.padding_8))
                Text(
                    text = stringResource(benefit.text),
                    style = MaterialTheme.typography.body1,
                )
            }
        }
    }
}

/**
 * The preview uses a sale setup (non-sale price and 27 percent) with no subscription, so the
 * original-price line, the discount badge and the shop button all render.
 */
@Preview
@Composable
private fun PlusLandingPagePlusTileSectionPreview() {
    AppTheme {
        PlusLandingPagePlusTileSection(
            displayModel = PlusLandingPagePlusTileSectionDisplayModel(
                pricePerMonth = "4,99 €",
                pricePerYear = "49,90 €",
                ctaText = R.string.landing_page_plus_tile_cta,
                pricePerYearNonSale = "68,80 €",
                discountPercentage = 27,
                hasPlusSubscription = false,
                sectionType = PlusLandingPageSectionType.PLUS_SUBSCRIPTION,
            ),
            onOpenShop = { },
        )
    }
}
