/*
 * Renders the Plus landing page tile section: a centered two-line header, a subscription card that
 * lists benefits above a pricing and call-to-action area, and a closing subtitle. The public
 * composable builds the benefit list from the display model and hands the prices and flags to
 * CkPlusTileLandingPage. That function picks either a has-subscription message or the pricing and
 * button, and delegates the inner blocks to PlusTilePricing and PlusTileBenefits. No state is kept
 * here; every value is read from the display model and string resources on each recomposition. The
 * file-level opt-in is needed for the FlowRow used in the pricing row.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package de.tellero.feature.shop.plus.landingpage.sections.v1

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.unit.dp

import de.tellero.feature.shop.R
import de.tellero.foundation.dsy.element.badge.CkPlusDiscountBadge
import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.element.card.subscription.CkSubscriptionCard
import de.tellero.foundation.dsy.element.card.subscription.SubscriptionCardType
import de.tellero.foundation.dsy.element.card.subscription.plus.PlusCardDisplayModel.Benefit
import de.tellero.foundation.dsy.element.grid.getGridTileWidth
import de.tellero.foundation.dsy.res.CkTextStyle
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.brandPlus
import de.tellero.foundation.dsy.res.isLandscape
import de.tellero.foundation.dsy.res.isTablet
import de.tellero.foundation.dsy.res.plusSecondaryBackground
import de.tellero.foundation.dsy.res.strings.annotatedStringResource
import de.tellero.foundation.dsy.res.textPlus
import de.tellero.foundation.util.collection.persistentListOfNotNull

import kotlinx.collections.immutable.ImmutableList

/**
 * Entry point for the section; onOpenShop is forwarded unchanged as the card button's click
 * handler.
 */
@Composable
internal fun PlusLandingPagePlusTileSection(
    displayModel: PlusLandingPagePlusTileSectionDisplayModel,
    onOpenShop: () -> Unit,
) {
    // The full-width Box centers the inner column, which matters on tablets where that column is
    // narrower than the screen.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // On tablets the content is capped at the width getGridTileWidth returns for the chosen
        // tile count, so it does not stretch across the whole screen; on phones it fills the
        // width, inset by grid padding on both sides.
        Column(
            modifier =
                if (isTablet()) {
                    // Landscape tablets use 8 tiles and portrait tablets use 6 when computing the
                    // maximum width.
                    val numberOfTiles = if (isLandscape()) 8 else 6
                    val tileWidth = getGridTileWidth(numberOfTiles, Dimens.padding_Grid)
                    Modifier.widthIn(max = tileWidth)
                } else {
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.padding_Grid)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Merging descendants lets accessibility services read the two header lines as one
            // node instead of two separate texts.
            Column(
                modifier = Modifier.fillMaxWidth().semantics(mergeDescendants = true) {},
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.landing_page_plus_tile_header1),
                    style = CkTextStyle.H3.Serif.style,
                )
                Text(
                    text = stringResource(R.string.landing_page_plus_tile_header2),
                    style = MaterialTheme.typography.h1,
                )
            }
            Spacer(Modifier.height(32.dp))
            val title = stringResource(R.string.landing_page_plus_tile_title)
            // The recipe-import benefit is null when isRecipeImportEnabled is false and is dropped
            // from the list. For example, with the flag off the card lists four benefits, starting
            // with the meal planner; with it on there are five, with recipe import first. The
            // result is typed ImmutableList<Benefit>, so no nulls can remain in it.
            val benefits =
                persistentListOfNotNull(
                    if (displayModel.isRecipeImportEnabled) {
                        Benefit(
                            icon = R.drawable.ic_checkmark_check_solo,
                            text = R.string.landing_page_subscription_cards_content_recipe_import,
                        )
                    } else {
                        null
                    },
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
                )
            // shouldShowPricing is passed as true here, overriding the false default. Prices still
            // appear only when both monthly and yearly prices are non-null and the user has no
            // subscription. ctaText is a string resource id that is resolved to text at this
            // point.
            CkPlusTileLandingPage(
                title = title,
                benefits = benefits,
                pricePerMonth = displayModel.pricePerMonth,
                pricePerYear = displayModel.pricePerYear,
                pricePerYearNonSale = displayModel.pricePerYearNonSale,
                ctaButtonText = stringResource(displayModel.ctaText),
                hasPlusSubscription = displayModel.hasPlusSubscription,
                discountPercentage = displayModel.discountPercentage,
                onCtaClick = onOpenShop,
                shouldShowPricing = true,
            )
            Spacer(Modifier.height(32.dp))
            val subtitle = annotatedStringResource(R.string.landing_page_plus_tile_subtitle)
            Text(
                text = subtitle,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Shows the optional struck sale reference, the yearly price with an optional discount badge, and
 * the monthly price as a caption. The whole block is merged into one accessibility node.
 */
@Composable
private fun PlusTilePricing(
    pricePerYear: String,
    pricePerMonth: String,
    pricePerYearNonSale: String?,
    discountPercentage: Int?,
) {
    Column(
        modifier = Modifier.fillMaxWidth().semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The original-price line appears only for a non-blank non-sale price, so null, "" and "
        // " all hide it. The elvis fallback only satisfies the String type, because null is
        // already excluded by the check above.
        if (pricePerYearNonSale.isNullOrBlank().not()) {
            val originalPrice =
                stringResource(
                    R.string.landing_page_plus_tile_price_per_year_sale_original,
                    pricePerYearNonSale ?: "",
                )
            Text(
                text = originalPrice,
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1,
            )
            // This 4dp gap belongs to the original-price line and disappears along with it.
            Spacer(Modifier.height(4.dp))
        }
        // A FlowRow with no practical per-row limit keeps the price and badge side by side, spaced
        // 4dp apart and centered. It wraps the badge onto a new line only when the two don't fit
        // in the available width.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.Top,
            maxItemsInEachRow = Int.MAX_VALUE,
        ) {
            Text(
                text = stringResource(R.string.landing_page_plus_tile_price_per_year, pricePerYear),
                modifier = Modifier.align(Alignment.CenterVertically),
                color = MaterialTheme.colors.textPlus,
                textAlign = TextAlign.Center,
                style = CkTextStyle.H2.Sans.style,
            )
            // The badge needs both a non-blank non-sale price and a non-null percentage. A
            // discount percentage without a reference price shows no badge.
            if (pricePerYearNonSale.isNullOrBlank().not() && discountPercentage != null) {
                CkPlusDiscountBadge(
                    discount = discountPercentage,
                    modifier = Modifier.align(Alignment.CenterVertically),
                )
            }
        }
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.landing_page_plus_tile_price_per_month, pricePerMonth),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.caption,
        )
    }
}

/**
 * Builds the Plus subscription card. The top part holds the title and benefits; the bottom part,
 * on the Plus secondary background, holds either the subscription notice or the optional pricing
 * and the CTA button. modifier is applied to the outer column, before fillMaxWidth.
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
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CkSubscriptionCard(
            subscriptionType = SubscriptionCardType.PLUS,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The top part has a 24dp top and 32dp bottom inset, while the bottom part uses
                // 32dp and 40dp, which gives the two regions different vertical rhythm.
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = Dimens.defaultPadding,
                                top = 24.dp,
                                end = Dimens.defaultPadding,
                                bottom = 32.dp,
                            ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The title is marked as a heading but not merged with its children, so screen
                    // readers can jump to it as its own node.
                    Text(
                        text = title,
                        modifier =
                            Modifier.semantics(
                                mergeDescendants = false,
                            ) {
                                heading()
                            },
                        style = MaterialTheme.typography.h4,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(Modifier.height(32.dp))
                    PlusTileBenefits(benefits = benefits)
                }
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .background(
                                color = MaterialTheme.colors.plusSecondaryBackground,
                            ).padding(
                                start = Dimens.defaultPadding,
                                top = 32.dp,
                                end = Dimens.defaultPadding,
                                bottom = 40.dp,
                            ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Subscribed users see only the notice text, with no prices, button or
                    // trailing spacer, so onCtaClick is unreachable in that state.
                    if (hasPlusSubscription) {
                        Text(
                            text = stringResource(R.string.landing_page_plus_upgrade_button_has_subscription),
                            textAlign = TextAlign.Center,
                        )
                    } else {
                        // All three conditions must hold for pricing to show. For example,
                        // pricePerYear non-null with pricePerMonth null hides the whole pricing
                        // block and its 16dp spacer, but the button is still shown.
                        if (shouldShowPricing && pricePerMonth != null && pricePerYear != null) {
                            PlusTilePricing(
                                pricePerYear = pricePerYear,
                                pricePerMonth = pricePerMonth,
                                pricePerYearNonSale = pricePerYearNonSale,
                                discountPercentage = discountPercentage,
                            )
                            Spacer(Modifier.height(16.dp))
                        }
                        CkPrimaryButton(
                            text = ctaButtonText,
                            onClick = onCtaClick,
                            colors = CkButtonDefaults.shopColors(),
                        )
                        // A trailing 16dp gap sits under the button, on top of the section's 40dp
                        // bottom padding.
                        Spacer(Modifier.height(16.dp))
                    }
                }
            }
        }
    }
}

/**
 * Lays out one row per benefit in list order, spaced 16dp apart. An empty list renders an empty
 * column.
 */
@Composable
private fun PlusTileBenefits(benefits: ImmutableList<Benefit>) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        benefits.forEach {
            // Merging each row lets the icon's description and the benefit text be announced
            // together as one item.
            Row(
                modifier = Modifier.fillMaxWidth().semantics(mergeDescendants = true) {},
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Every row uses the same content description whatever icon the benefit carries,
                // and is tinted with the brand Plus color at a fixed 24dp size.
                Icon(
                    painter = painterResource(it.icon),
                    contentDescription = stringResource(R.string.landing_page_plus_tile_checkmark_content_description),
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colors.brandPlus,
                )
                Spacer(Modifier.width(8.dp))
                // it.text is a string resource id, resolved here on each recomposition.
                Text(
                    text = stringResource(it.text),
                    style = MaterialTheme.typography.body1,
                )
            }
        }
    }
}
