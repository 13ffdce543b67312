/*
 * Renders the Plus landing page header: a full-width seasonal background picture plus a centered
 * column with the Plus logo and, for users without a subscription, the monthly price, an optional
 * sale line and a shop button. The public composable checks isPhone() to choose its container and
 * unpacks the display model into plain parameters. It also binds the model's section type into the
 * shop callback. Two private preview functions feed sample data with and without the sale flag.
 */
package de.zendenia.tellero.app.screen.landingpage.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import coil.compose.AsyncImage

import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.ckH1SansTextStyle
import de.tellero.foundation.dsy.res.getPlusPrimaryBackground
import de.tellero.foundation.dsy.res.getTextPlus
import de.tellero.foundation.dsy.res.isPhone
import de.zendenia.R

@Composable
fun PlusLandingPageHeaderSection(displayModel: PlusLandingPageHeaderSectionDisplayModel, onOpenShop: (SectionType) -> Unit) {
    // The private composable emits the picture and the text column as siblings, so on phones this
    // Column stacks the text below the picture, while the Box branch draws it on top.
    if (isPhone()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.getPlusPrimaryBackground()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PlusLandingPageHeaderSection(
                discountPercentage = displayModel.discountPercentage,
                plusPrice = displayModel.plusPrice,
                saleActive = displayModel.isSaleActive,
                shopButtonText = displayModel.shopButtonText,
                hasPlusSubscription = displayModel.hasPlusSubscription,
                onOpenShop = { onOpenShop(displayModel.sectionType) }
            )
        }
    } else {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.getPlusPrimaryBackground()),
            contentAlignment = Alignment.TopStart
        ) {
            // Only this call passes a modifier; BoxScope's align centers the text column over the
            // picture, which produces the overlay on larger screens.
            PlusLandingPageHeaderSection(
                discountPercentage = displayModel.discountPercentage,
                plusPrice = displayModel.plusPrice,
                saleActive = displayModel.isSaleActive,
                shopButtonText = displayModel.shopButtonText,
                hasPlusSubscription = displayModel.hasPlusSubscription,
                onOpenShop = { onOpenShop(displayModel.sectionType) },
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

/**
 * Has no container of its own, so how its two children are arranged depends entirely on the
 * caller's scope; the modifier parameter reaches only the column, never the picture.
 */
@Composable
private fun PlusLandingPageHeaderSection(
    discountPercentage: Int?,
    plusPrice: String?,
    saleActive: Boolean,
    shopButtonText: Int,
    hasPlusSubscription: Boolean,
    onOpenShop: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The model is a drawable resource id picked per device class; FillWidth scales the picture to
    // the full width and keeps its aspect ratio, so its height follows from the width.
    AsyncImage(
        model = if (isPhone()) R.drawable.landingpage_header_background_phone_autumn_winter
        else R.drawable.landingpage_header_background_tablet_autumn_winter,
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth
    )

    // Top padding is smaller on phones (16 versus 32), while the bottom padding is the same on
    // both.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = if (isPhone()) Dimens.size_16 else Dimens.size_32, bottom = Dimens.size_32),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_plus_logo),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.height(Dimens.size_4))

        // Subscribers see only the logo, because the price, the sale line and the shop button are
        // all skipped.
        if (!hasPlusSubscription) {
            // A null price hides both the price and the sale line, but the shop button below still
            // appears.
            plusPrice?.let {
                Spacer(modifier = Modifier.height(Dimens.size_20))
                Text(
                    text = stringResource(id = R.string.landing_page_price_per_month, it),
                    style = MaterialTheme.typography.h4
                )
                if (saleActive) {
                    // The sale line needs saleActive to be true and a non-null percentage; this
                    // inner it shadows the price, so the discount integer is what gets formatted
                    // into the string.
                    discountPercentage?.let {
                        Spacer(modifier = Modifier.height(Dimens.size_8))
                        Text(
                            text = stringResource(id = R.string.landing_page_price_per_month_sale, it),
                            modifier = Modifier.fillMaxWidth(),
                            style = ckH1SansTextStyle.copy(color = MaterialTheme.colors.getTextPlus()),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(Dimens.size_24))
            // shopButtonText is a string resource id resolved here, and onOpenShop already carries
            // the section type from the public overload.
            CkPrimaryButton(
                text = stringResource(shopButtonText),
                onClick = onOpenShop,
                colors = CkButtonDefaults.shopColors()
            )
        }
    }
}

/**
 * Wrapping in AppTheme makes the MaterialTheme colors and typography used above resolve to the
 * app's theme; the default argument gives the non-sale variant.
 */
@Composable
private fun PlusLandingPageHeaderSectionPreview(isSaleActive: Boolean = false) {
    AppTheme {
        PlusLandingPageHeaderSection(
            displayModel = PlusLandingPageHeaderSectionDisplayModel(
                sectionType = SectionType.PLUS_BANNER,
                plusPrice = "12€ und ein paar Zerquetschte",
                isSaleActive = isSaleActive,
                shopButtonText = R.string.shop_item_cta_button_text,
                hasPlusSubscription = false,
                discountPercentage = null
            ),
            onOpenShop = {}
        )
    }
}


@Composable
private fun PlusLandingPageHeaderSectionSalePreview() {
    // Reuses the base preview with only the sale flag set to true; all other sample values stay as
    // they are.
    PlusLandingPageHeaderSectionPreview(isSaleActive = true)
}
