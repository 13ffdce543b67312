/*
 * Draws the top section of the Plus landing page: a seasonal header image with the Plus logo.
 * Users without a subscription also see the monthly price, an optional sale line and a shop
 * button. PlusLandingPageHeaderSection picks the container by device class, and HeaderContent then
 * places its image and text column directly into that parent. The device check is read again
 * inside HeaderContent to choose the image and the top padding.
 */
package de.tellero.feature.shop.plus.landingpage.sections.v1

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import de.tellero.feature.shop.R
import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPhone
import de.tellero.foundation.dsy.res.plusPrimaryBackground
import de.tellero.foundation.dsy.res.textPlus

@Composable
internal fun PlusLandingPageHeaderSection(displayModel: PlusLandingPageHeaderSectionDisplayModel, onOpenShop: () -> Unit) {
    // Phones stack the image above the text; larger screens lay the text over the image.
    if (isPhone()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.plusPrimaryBackground),
        ) {
            // In a Column the header image and the text column follow each other from top to
            // bottom.
            HeaderContent(displayModel, onOpenShop)
        }
    } else {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.plusPrimaryBackground),
        ) {
            // Inside the Box both children are drawn on top of each other. Only the text column
            // gets this centring modifier; the image stays at the Box's top start and fills its
            // width.
            HeaderContent(displayModel, onOpenShop, Modifier.align(Alignment.Center))
        }
    }
}

@Composable
private fun HeaderContent(
    displayModel: PlusLandingPageHeaderSectionDisplayModel,
    onOpenShop: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The image is decorative, so it has no content description. FillWidth scales it to the full
    // width, and its height follows the drawable's aspect ratio.
    Image(
        painter = painterResource(
            if (isPhone()) R.drawable.landingpage_header_background_phone_autumn_winter
            else R.drawable.landingpage_header_background_tablet_autumn_winter
        ),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth
    )
    // The top padding is 16 on phones and 32 otherwise, and the bottom padding is 32 on both.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = if (isPhone()) Dimens.size_16 else Dimens.size_32, bottom = Dimens.size_32),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_plus_logo),
            contentDescription = stringResource(R.string.landing_page_plus_logo_content_description),
        )
        // With a subscription only the logo is shown, with no price, sale line or shop button.
        if (!displayModel.hasPlusSubscription) {
            // A null price hides the price and the sale line; the shop button still shows.
            displayModel.plusPrice?.let { price ->
                Spacer(modifier = Modifier.height(Dimens.size_20))
                // The price string is formatted into the per-month text resource.
                Text(
                    text = stringResource(id = R.string.landing_page_price_per_month, price),
                    style = MaterialTheme.typography.h4
                )
                // The sale line needs both an active sale and a non-null discount. Its text is
                // formatted with the same price as the line above.
                if (displayModel.isSaleActive && displayModel.discountPercentage != null) {
                    Spacer(modifier = Modifier.height(Dimens.size_8))
                    Text(
                        text = stringResource(id = R.string.landing_page_price_per_month_sale, price),
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.h1.copy(color = MaterialTheme.colors.textPlus),
                        textAlign = TextAlign.Center
                    )
                }
            }
            Spacer(modifier = Modifier.height(Dimens.size_24))
            // The button label comes from the display model's string resource, and a click goes
            // straight to the caller's onOpenShop.
            CkPrimaryButton(
                text = stringResource(displayModel.shopButtonText),
                onClick = onOpenShop,
                colors = CkButtonDefaults.shopColors()
            )
        }
    }
}
