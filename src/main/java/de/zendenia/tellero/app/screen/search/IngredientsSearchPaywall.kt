/*
 * Shows the ingredient-search paywall, choosing a phone or a tablet layout at the top-level entry
 * point. Both layouts receive the same arguments unchanged: a caller-owned scroll state, two click
 * callbacks, the paywall data and the wall type. Each layout checks the same three-part sale
 * condition, both to decide whether SaleBox appears and to pick the call-to-action label through
 * getCtaButtonText. Below that come a tertiary button that opens the plus landing page and a login
 * footer driven by the data's login state and callback.
 */
package de.zendenia.tellero.app.screen.search

import androidx.compose.foundation.background
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

import coil.compose.AsyncImage

import de.tellero.foundation.dsy.element.badge.CkPlusDiscountBadge
import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.element.plus.CkPlusBadge
import de.tellero.foundation.dsy.element.plus.CkPlusLoginFooter
import de.tellero.foundation.dsy.element.plus.PlusLoginFooterOrientation
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.CkTextStyle
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.plusPrimaryBackground
import de.tellero.foundation.dsy.res.plusSecondaryBackground
import de.tellero.foundation.dsy.res.textPlus
import de.tellero.foundation.dsy.res.isPhone
import de.tellero.foundation.dsy.res.isPortrait
import de.tellero.foundation.dsy.res.strings.annotatedStringResource
import de.zendenia.R
import de.zendenia.tellero.app.screen.search.start.IngredientSearchPayWallInformation

/**
 * Chooses the layout by `isPhone()` and passes every argument through in the same order, so phone
 * and tablet get identical data and callbacks.
 */
@Composable
fun IngredientsSearchPayWall(
    scrollState: ScrollState,
    onClickCTA: () -> Unit,
    onNavigateToPlusLanding: () -> Unit,
    payWallInformation: IngredientSearchPayWallInformation,
    wallType: IngredientSearchPayWallType
) =
    if (isPhone()) {
        PayWallPhone(
            scrollState,
            onClickCTA,
            onNavigateToPlusLanding,
            payWallInformation,
            wallType
        )
    } else {
        PayWallTablet(
            scrollState,
            onClickCTA,
            onNavigateToPlusLanding,
            payWallInformation,
            wallType
        )
    }


/**
 * Tablet layout: a row of two equal-weight halves, an image on the left and the text, sale box,
 * buttons and footer on the right, all inside one vertically scrolling column.
 */
@Composable
private fun PayWallTablet(
    scrollState: ScrollState,
    onClickCTA: () -> Unit,
    onNavigateToPlusLanding: () -> Unit,
    payWallInformation: IngredientSearchPayWallInformation,
    wallType: IngredientSearchPayWallType
) {
    // A sale only counts when the flag is set and both prices are present. For example,
    // `isSaleActive = true` with `pricePerYear = null` shows no sale box and gives the non-sale
    // CTA label. This is the same condition as the check further down, so the label and the box
    // always agree.
    val isOnSale = (payWallInformation.isSaleActive &&
            payWallInformation.pricePerYear != null &&
            payWallInformation.pricePerYearNonSale != null)
    // The scroll state comes from the caller, so the scroll position outlives recomposition and
    // stays under the caller's control.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .background(MaterialTheme.colors.plusPrimaryBackground),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {

        Row(
            modifier = Modifier.padding(horizontal = Dimens.padding_Grid, vertical = Dimens.size_48),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both children use weight 0.5, so the image box and the text column split the row
            // width equally.
            Box(modifier = Modifier.weight(.5f), contentAlignment = Alignment.TopStart) {

                // The image fills 90% of its half in portrait and 70% in landscape.
                AsyncImage(
                    model = R.drawable.ingredient_search_visual,
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth,
                    modifier = Modifier
                        .fillMaxWidth(if (isPortrait()) 0.9f else 0.7f)
                        .align(Alignment.Center)
                )
            }
            Column(
                modifier = Modifier
                    .weight(.5f),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {

                CkPlusBadge()
                Spacer(Modifier.height(Dimens.size_16))
                Text(
                    text = stringResource(id = R.string.ingredients_search_information_title),
                    style = MaterialTheme.typography.h2
                )
                Spacer(Modifier.height(Dimens.size_24))
                // ONBOARDING picks the onboarding body text, and every other wall type falls back
                // to the paywall body.
                val ingredientsSearchInformationBody = when (wallType) {
                    IngredientSearchPayWallType.ONBOARDING -> R.string.ingredients_search_information_body_onboarding
                    else -> R.string.ingredients_search_information_body_paywall
                }
                Text(annotatedStringResource(id = ingredientsSearchInformationBody))

                // Besides gating the sale box, these null checks let the nullable prices be passed
                // to SaleBox's non-null String parameters.
                if (payWallInformation.isSaleActive &&
                    payWallInformation.pricePerYear != null &&
                    payWallInformation.pricePerYearNonSale != null
                ) {
                    Spacer(Modifier.height(Dimens.size_16))
                    SaleBox(
                        payWallInformation.pricePerYearNonSale,
                        payWallInformation.pricePerYear,
                        payWallInformation.subTitleText,
                        payWallInformation.discountPercentage
                    )
                }
                Spacer(Modifier.height(Dimens.size_16))
                CkPrimaryButton(
                    text = getCtaButtonText(payWallInformation.hasActiveSubscriptions, isOnSale),
                    onClick = onClickCTA,
                    colors = CkButtonDefaults.shopColors()
                )
                Spacer(Modifier.height(Dimens.size_16))
                CkTertiaryButton(
                    text = stringResource(R.string.plus_paywall_more_info_button_text),
                    onClick = onNavigateToPlusLanding
                )

                // The tablet forces a horizontal footer, while the phone layout keeps the footer's
                // default orientation.
                CkPlusLoginFooter(
                    payWallInformation.isLoggedIn,
                    payWallInformation.onLogIn,
                    modifier = Modifier.padding(top = Dimens.padding_16),
                    orientation = PlusLoginFooterOrientation.Horizontal
                )
                Spacer(Modifier.height(Dimens.size_16))
            }
        }
    }
}

/**
 * Phone layout: one scrolling column with horizontal grid padding, using slightly smaller gaps
 * than the tablet (12 instead of 16 around the sale box and buttons).
 */
@Composable
private fun PayWallPhone(
    scrollState: ScrollState,
    onClickCTA: () -> Unit,
    onNavigateToPlusLanding: () -> Unit,
    payWallInformation: IngredientSearchPayWallInformation,
    wallType: IngredientSearchPayWallType
) {

    // This is the same sale condition as on the tablet, and it feeds both the CTA label and the
    // sale-box check below.
    val isOnSale = (payWallInformation.isSaleActive &&
            payWallInformation.pricePerYear != null &&
            payWallInformation.pricePerYearNonSale != null)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .background(MaterialTheme.colors.plusPrimaryBackground)
            .padding(horizontal = Dimens.padding_Grid),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {

        // Only the wall type is passed here, so any difference between the onboarding and paywall
        // texts on phone depends on this call.
        IngredientInformationPhone(wallType)
        // This repeats the isOnSale condition inline, so both prices are known to be non-null when
        // SaleBox receives them.
        if (payWallInformation.isSaleActive &&
            payWallInformation.pricePerYear != null &&
            payWallInformation.pricePerYearNonSale != null
        ) {
            Spacer(Modifier.height(Dimens.size_12))
            SaleBox(
                payWallInformation.pricePerYearNonSale,
                payWallInformation.pricePerYear,
                payWallInformation.subTitleText,
                payWallInformation.discountPercentage
            )
        }
        Spacer(Modifier.height(Dimens.size_16))
        CkPrimaryButton(
            text = getCtaButtonText(payWallInformation.hasActiveSubscriptions, isOnSale),
            onClick = onClickCTA,
            colors = CkButtonDefaults.shopColors()
        )

        Spacer(Modifier.height(Dimens.size_12))
        CkTertiaryButton(
            text = stringResource(R.string.plus_paywall_more_info_button_text),
            onClick = onNavigateToPlusLanding
        )

        // No orientation is given, so the footer uses its own default layout on phones.
        CkPlusLoginFooter(
            payWallInformation.isLoggedIn,
            payWallInformation.onLogIn,
            modifier = Modifier.padding(top = Dimens.padding_24)
        )
        Spacer(Modifier.height(Dimens.size_12))
    }
}

/**
 * Shows a struck-through regular price, the sale price, an optional discount badge, a fixed price
 * description line and an optional subtitle inside a rounded, full-width box.
 */
@Composable
internal fun SaleBox(
    pricePerYearNonSale: String,
    pricePerYear: String,
    subTitleText: String?,
    discountPercentage: Int?
) {
    // `mergeDescendants = true` makes accessibility services treat the whole box as one node,
    // reading the child descriptions together.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.large)
            .background(MaterialTheme.colors.plusSecondaryBackground)
            .semantics(mergeDescendants = true) {},
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Spacer(Modifier.height(Dimens.size_12))
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // Each price text replaces its semantics with a formatted description, so a screen
                // reader announces it as the original or the sale price rather than reading the
                // bare amount.
                val originalPriceDescription =
                    stringResource(R.string.shop_content_description_product_sale_original_price, pricePerYearNonSale)
                // `alignByBaseline` keeps the two prices on a common text baseline inside the
                // centered row.
                Text(
                    text = pricePerYearNonSale,
                    modifier = Modifier
                        .alignByBaseline()
                        .clearAndSetSemantics {
                            contentDescription = originalPriceDescription
                        },
                    textDecoration = TextDecoration.LineThrough,
                    style = CkTextStyle.H2.Sans.style
                )
                Spacer(Modifier.width(Dimens.size_8))
                val salePriceDescription =
                    stringResource(R.string.shop_content_description_product_sale_price, pricePerYear)
                Text(
                    text = pricePerYear,
                    modifier = Modifier
                        .alignByBaseline()
                        .clearAndSetSemantics {
                            contentDescription = salePriceDescription
                        },
                    color = MaterialTheme.colors.textPlus,
                    style = CkTextStyle.H2.Sans.style
                )
                // This spacer is added even when no badge follows, so a null discount leaves a
                // small trailing gap.
                Spacer(Modifier.width(Dimens.size_8))

                // The badge is shown only when a discount percentage is supplied, so a null value
                // simply omits it.
                discountPercentage?.let {
                    CkPlusDiscountBadge(
                        discount = it
                    )
                }
            }
            Spacer(Modifier.height(Dimens.size_4))
            Text(stringResource(R.string.ingredients_search_paywall_price_description))
            // The subtitle and its spacer are skipped for both null and empty strings, so the box
            // never shows an empty caption line.
            if (!subTitleText.isNullOrEmpty()) {
                Spacer(Modifier.height(Dimens.size_4))
                Text(
                    text = subTitleText,
                    modifier = Modifier.padding(horizontal = Dimens.padding_16),
                    color = MaterialTheme.colors.textPlus,
                    style = MaterialTheme.typography.caption,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(Modifier.height(Dimens.padding_12))
        }
    }
}

/**
 * This is a composable only because it calls `stringResource`. Cases are checked in order, so an
 * active subscription wins over a sale: with `hasActiveSubscriptions = true` and `isOnSale = true`
 * the upgrade label is returned. With no subscription it gives the one-month trial label during a
 * sale and the general free-trial label otherwise.
 */
@Composable
private fun getCtaButtonText(hasActiveSubscriptions: Boolean, isOnSale: Boolean): String {
    return if (hasActiveSubscriptions) {
        stringResource(id = R.string.plus_paywall_upgrade_button_text)
    } else if (isOnSale) {
        stringResource(id = R.string.plus_paywall_one_month_free_trial_button_text)
    } else {
        stringResource(R.string.plus_paywall_free_trial_button_text)
    }
}

/**
 * Renders SaleBox with fixed sample values inside AppTheme, so the theme colors and shapes it
 * reads are available.
 */
@Composable
private fun SaleBoxPreview() {
    AppTheme {
        SaleBox(
            pricePerYearNonSale = "19,99 €",
            pricePerYear = "19,99 €",
            subTitleText = "first 30 days",
            discountPercentage = 20
        )
    }
}
