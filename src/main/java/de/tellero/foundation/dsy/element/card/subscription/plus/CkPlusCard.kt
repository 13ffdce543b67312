/*
 * Builds a promotional subscription card from a PlusCardDisplayModel and wraps it in
 * CkSubscriptionCard with the PLUS type. The card has an optional header image, a content block
 * with an optional title, an optional subtitle and the benefits list, and a footer on a secondary
 * background with pricing and two buttons. CkPlusCard reads every flag and value from the model
 * and picks at most one of the two private pricing composables. It holds no state and only hands
 * its two callbacks to the buttons. The helper composables merge their texts into single
 * accessibility nodes.
 */
package de.tellero.foundation.dsy.element.card.subscription.plus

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
import coil.compose.AsyncImage
import de.tellero.foundation.dsy.R
import de.tellero.foundation.dsy.element.badge.CkPlusDiscountBadge
import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.element.card.subscription.CkSubscriptionCard
import de.tellero.foundation.dsy.element.card.subscription.SubscriptionCardType
import de.tellero.foundation.dsy.res.CkTextStyle
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.brandPlus
import de.tellero.foundation.dsy.res.plusSecondaryBackground
import de.tellero.foundation.dsy.res.textPlus
import kotlinx.collections.immutable.ImmutableList

/**
 * Stateless entry point, so every recomposition redraws the card from displayModel alone; the
 * onOpenShop and onReadMoreClickNavigation lambdas are only forwarded to the footer buttons.
 */
@Composable
fun CkPlusCard(
    displayModel: PlusCardDisplayModel,
    onOpenShop: () -> Unit,
    onReadMoreClickNavigation: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CkSubscriptionCard(subscriptionType = SubscriptionCardType.PLUS) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The header is drawn only when the flag is set, and its null contentDescription
                // keeps it out of accessibility. The same flag also chooses the content column's
                // top padding below, so the image and that padding change together.
                if (displayModel.shouldShowHeaderImage) {
                    AsyncImage(
                        modifier = Modifier.fillMaxWidth(),
                        model = R.drawable.plus_upgrade_header,
                        contentDescription = null,
                        contentScale = ContentScale.FillWidth,
                    )
                }
                // Less top padding for the content when a header image is shown
                val contentColumnPaddingTop =
                    if (displayModel.shouldShowHeaderImage) Dimens.padding_16 else Dimens.padding_24
                // Only the top padding varies, 16 with the header and 24 without it; the side and
                // bottom padding stay the same either way.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Dimens.defaultPadding,
                            top = contentColumnPaddingTop,
                            end = Dimens.defaultPadding,
                            bottom = Dimens.padding_32,
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The title is converted with toInt() before it is used as a string resource
                    // id. Its 32 spacer sits inside the let, so a null title leaves no empty gap
                    // above the subtitle or benefits.
                    displayModel.title?.let { titleRes ->
                        Text(
                            modifier = Modifier.semantics(mergeDescendants = false) { heading() },
                            text = stringResource(titleRes.toInt()),
                            textAlign = TextAlign.Center,
                            style = CkTextStyle.H2.Sans.style,
                        )

                        Spacer(modifier = Modifier.height(Dimens.padding_32))
                    }

                    // Follows the title's pattern: the 24 spacer is drawn only together with a
                    // non-null subtitle.
                    displayModel.subtitle?.let { subtitleRes ->
                        Text(
                            text = stringResource(subtitleRes.toInt()),
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.body1
                        )

                        Spacer(modifier = Modifier.height(Dimens.padding_24))
                    }

                    // Benefits are always rendered; an empty list produces an empty column with no
                    // spacing.
                    PlusCardBenefits(
                        list = displayModel.benefits,
                    )
                }

                // background comes before padding in the modifier chain, so the secondary color
                // also fills the padded area and spans the whole footer.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = MaterialTheme.colors.plusSecondaryBackground
                        )
                        .padding(
                            start = Dimens.defaultPadding,
                            top = Dimens.padding_24,
                            end = Dimens.defaultPadding,
                            bottom = Dimens.padding_32,
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    if (displayModel.shouldShowPricing) {
                        // The branch order decides the layout. Once both yearly prices are
                        // non-null, the sale layout wins even when a monthly price also exists.
                        // With pricePerYear set but pricePerYearNonSale null, the card falls back
                        // to the monthly layout. With no monthly price either, nothing is drawn,
                        // not even a spacer.
                        when {
                            // If there is a discount
                            displayModel.pricePerYear != null && displayModel.pricePerYearNonSale != null -> {
                                // The null checks in the branch condition let pricePerYear be
                                // passed as a non-null String. The monthly price and the discount
                                // may still be null and are handled inside.
                                PlusCardPricingSale(
                                    pricePerYear = displayModel.pricePerYear,
                                    pricePerMonth = displayModel.pricePerMonth,
                                    pricePerYearNonSale = displayModel.pricePerYearNonSale,
                                    discountPercentage = displayModel.discountPercentage,
                                )
                                // Each pricing branch draws its own trailing spacer, so when no
                                // pricing is shown the primary button sits directly at the
                                // footer's top padding.
                                Spacer(modifier = Modifier.height(Dimens.padding_24))
                            }
                            // Regular monthly price
                            displayModel.pricePerMonth != null -> {
                                PlusCardPricing(
                                    pricePerMonth = displayModel.pricePerMonth,
                                )
                                Spacer(modifier = Modifier.height(Dimens.padding_24))
                            }
                        }
                    }
                    // The label comes from the model's ctaButtonText resource id, so callers can
                    // vary it, while shopColors keeps the shop styling.
                    CkPrimaryButton(
                        text = stringResource(displayModel.ctaButtonText),
                        onClick = onOpenShop,
                        colors = CkButtonDefaults.shopColors()
                    )

                    Spacer(modifier = Modifier.height(Dimens.padding_24))

                    // Unlike the primary button, this label is a fixed resource and does not
                    // depend on the model.
                    CkTertiaryButton(
                        text = stringResource(R.string.plus_card_more_info_button_text),
                        onClick = onReadMoreClickNavigation,
                    )
                }
            }
        }
    }
}

/**
 * Sale layout from top to bottom: an optional original price, a wrapping row with the yearly price
 * and an optional discount badge, and an optional monthly equivalent. The opt-in is required
 * because FlowRow is marked experimental.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun PlusCardPricingSale(
    pricePerYear: String,
    pricePerMonth: String?,
    pricePerYearNonSale: String?,
    discountPercentage: Int?,
) {
    // mergeDescendants with an empty semantics block lets screen readers announce the whole price
    // group as one element.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The original price and its 4 spacer appear together only when pricePerYearNonSale is
        // non-null, so its absence leaves no gap above the yearly price.
        if (pricePerYearNonSale != null){
            Text(
                text = stringResource(
                    id = R.string.plus_card_price_per_year_sale_original,
                    pricePerYearNonSale
                ),
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1
            )

            Spacer(modifier = Modifier.height(Dimens.padding_4))
        }

        // FlowRow moves the badge to a new line when the price text and badge don't fit the width.
        // Int.MAX_VALUE puts no count limit on items per row. spacedBy keeps a 4 gap between them
        // and centers each line.
        FlowRow(
            modifier = Modifier,
            maxItemsInEachRow = Int.MAX_VALUE,
            horizontalArrangement = Arrangement.spacedBy(
                space = Dimens.padding_4,
                alignment = Alignment.CenterHorizontally
            ),
            verticalArrangement = Arrangement.Top,
        ) {
            // The yearly price uses the plus text color and H2 style. CenterVertically keeps it
            // level with the badge when their heights differ.
            Text(
                text = stringResource(
                    id = R.string.plus_card_price_per_year,
                    pricePerYear
                ),
                modifier = Modifier.align(Alignment.CenterVertically),
                color = MaterialTheme.colors.textPlus,
                textAlign = TextAlign.Center,
                style = CkTextStyle.H2.Sans.style,
            )

            // With a null discount only the price text remains in the row, still centered.
            if (discountPercentage != null) {
                CkPlusDiscountBadge(
                    discount = discountPercentage,
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
            }
        }

        // The 8 spacer is inside the same check as the monthly text, so a null pricePerMonth adds
        // no trailing space.
        if (pricePerMonth != null) {
            Spacer(modifier = Modifier.height(Dimens.padding_8))

            Text(
                text = stringResource(
                    id = R.string.plus_card_price_per_month_of_year,
                    pricePerMonth,
                ),
                color = MaterialTheme.colors.onBackground,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption
            )
        }
    }
}

/**
 * Draws one row per benefit, each pairing an icon resource with a text resource, in the order of
 * the list.
 */
@Composable
private fun PlusCardBenefits(
    list: ImmutableList<PlusCardDisplayModel.Benefit>,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The index is used only to skip the spacer after the last item. With three benefits,
        // spacers follow items 0 and 1, giving two gaps and no trailing space.
        list.forEachIndexed { index, item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = true) {},
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The icon is decorative with a null description; the merged row means screen
                // readers announce just the benefit text.
                Icon(
                    modifier = Modifier.size(Dimens.size_24),
                    painter = painterResource(id = item.icon),
                    contentDescription = null,
                    tint = MaterialTheme.colors.brandPlus,
                )
                Spacer(modifier = Modifier.width(Dimens.padding_8))
                Text(
                    text = stringResource(id = item.text),
                    style = MaterialTheme.typography.body1
                )
            }

            if (index != list.lastIndex) {
                Spacer(modifier = Modifier.height(Dimens.padding_16))
            }
        }
    }
}

/**
 * Plain monthly layout: a fixed pricing heading above the formatted monthly price, merged for
 * accessibility like the sale layout.
 */
@Composable
private fun PlusCardPricing(pricePerMonth: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.plus_card_pricing_title),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1,
        )

        // The price is formatted into a string resource and drawn in H2 style to match the yearly
        // price in the sale layout.
        Text(
            text = stringResource(
                id = R.string.plus_card_price_per_month,
                pricePerMonth,
            ),
            textAlign = TextAlign.Center,
            style = CkTextStyle.H2.Sans.style,
        )
    }
}
