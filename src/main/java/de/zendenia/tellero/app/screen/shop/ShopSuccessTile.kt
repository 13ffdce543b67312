/*
 * Renders the confirmation tile shown after a purchase. It is a subscription card, styled by the
 * product's item type, that holds an animation, a success message, a button that calls onFinish,
 * and a footnote. ShopSuccessTile sets the width and outer padding. ShopSuccessTileContent builds
 * the card body, and getDescription maps the subscription type to a localized billing-period
 * string.
 */
package de.zendenia.tellero.app.screen.shop

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import de.tellero.feature.shop.model.StoreProduct
import de.tellero.feature.shop.model.SubscriptionType
import de.tellero.foundation.dsy.animation.CkRiveAnimationView
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.element.card.subscription.CkSubscriptionCard
import de.tellero.foundation.dsy.element.grid.getGridTileWidth
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isTablet
import de.zendenia.R
import de.zendenia.tellero.app.util.extensions.cardType

@Composable
fun ShopSuccessTile(
    purchasedStoreProduct: StoreProduct,
    onFinish: () -> Unit,
) {
    // On tablets the tile is limited to the width of six grid columns
    val modifier = if (isTablet()) {
        Modifier.widthIn(max = getGridTileWidth(6, Dimens.padding_Grid))
    } else {
        // On phones the tile instead takes the full available width.
        Modifier.fillMaxWidth()
    }
    Column(
        modifier = Modifier
            .then(modifier)
            .padding(Dimens.padding_24),
    ) {
        // The card's visual style comes from the purchased product's item type through the
        // cardType extension.
        CkSubscriptionCard(purchasedStoreProduct.shopItemType.cardType) {
            ShopSuccessTileContent(product = purchasedStoreProduct, onFinish = onFinish)
        }
    }
}

@Composable
private fun ShopSuccessTileContent(product: StoreProduct, onFinish: () -> Unit) {
    // The raw enum constant name, not a localized label, becomes the first format argument of the
    // success message.
    val productType = product.shopItemType.name
    // getDescription reads string resources, so it is composable and must be called here during
    // composition.
    val description = getDescription(product.subscriptionType)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimens.padding_24),
        verticalArrangement = Arrangement.spacedBy(Dimens.padding_24),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CkRiveAnimationView(R.raw.shop_success, Modifier.height(Dimens.size_128), "default")
        Text(
            text = stringResource(id = R.string.shop_checkout_success_description, productType, description),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h3,
        )
        // The button only invokes onFinish, so dismissing or navigating away is up to the caller.
        CkPrimaryButton(
            stringResource(id = R.string.shop_checkout_success_cta_button),
            onFinish,
        )
        Text(
            text = stringResource(id = R.string.shop_checkout_success_footnote),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.caption,
        )
    }
}

@Composable
@Preview
private fun ShopSuccessTilePlusExpandedPreview() {
    AppTheme {
    }
}

@Composable
private fun getDescription(type: SubscriptionType): String {
    // The when expression has no else branch, so a new SubscriptionType case stops this compiling
    // until it gets a string.
    return when (type) {
        SubscriptionType.MONTHLY -> stringResource(id = R.string.subscription_monthly)
        SubscriptionType.ANNUAL -> stringResource(id = R.string.subscription_annual)
    }
}
