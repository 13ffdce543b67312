/*
 * Draws a subscription tile for one of three tiers. It is a full-width column with rounded
 * corners, topped by a header strip in the tier's colour that holds a tinted logo, with the
 * caller's content below it. CkSubscriptionTile picks the body colour and passes the tier to the
 * private header. The header looks up its own colour, drawable, tint and description for that same
 * tier. The previews render each tier in AppTheme with placeholder content.
 */
package de.zendenia.tellero.app.screen.compose.composables.tiles

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.brandPlus
import de.tellero.foundation.dsy.res.brandPro
import de.tellero.foundation.dsy.res.plusPrimaryBackground
import de.tellero.foundation.dsy.res.proPrimaryBackground
import de.tellero.foundation.dsy.res.purPrimaryBackground
import de.tellero.foundation.dsy.res.secondaryBackground
import de.tellero.foundation.dsy.res.textContrast
import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.tiles.SubscriptionTileType.PLUS
import de.zendenia.tellero.app.screen.compose.composables.tiles.SubscriptionTileType.PRO
import de.zendenia.tellero.app.screen.compose.composables.tiles.SubscriptionTileType.PUR

/**
 * The caller's modifier comes first in the chain. Clip is applied before background, so both the
 * fill and the header strip are cut to the large shape's corners.
 */
@Composable
fun CkSubscriptionTile(
    subscriptionType: SubscriptionTileType,
    modifier: Modifier = Modifier,
    tileContent: @Composable () -> Unit
) {
    // The when is exhaustive over the enum, so adding a tier forces a new branch here and in each
    // header mapping.
    val background = when (subscriptionType) {
        PRO -> MaterialTheme.colors.proPrimaryBackground
        PUR -> MaterialTheme.colors.secondaryBackground
        PLUS -> MaterialTheme.colors.plusPrimaryBackground
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.large)
            .background(background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header is emitted first, so it always sits above tileContent in this top-arranged
        // column.
        CkSubscriptionTileHeader(subscriptionType)
        tileContent()
    }
}

@Preview
@Composable
private fun CkSubscriptionTileProPreview() {
    AppTheme {
        CkSubscriptionTile(PRO) {
            CkSubscriptionTilePreviewContent()
        }
    }
}

@Preview
@Composable
private fun CkSubscriptionTilePurPreview() {
    AppTheme {
        CkSubscriptionTile(PUR) {
            CkSubscriptionTilePreviewContent()
        }
    }
}

@Preview
@Composable
private fun CkSubscriptionTilePlusPreview() {
    AppTheme {
        CkSubscriptionTile(PLUS) {
            CkSubscriptionTilePreviewContent()
        }
    }
}

/**
 * Preview-only body, padded 16 horizontally and 24 vertically around centred text.
 */
@Composable
private fun CkSubscriptionTilePreviewContent() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.padding_16, vertical = Dimens.padding_24),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = "Tile Content")
    }
}

/**
 * Four parallel when blocks read the same tier. For example, PLUS gives a brandPlus strip,
 * ic_plus_image, the textContrast tint and the plus logo description.
 */
@Composable
private fun CkSubscriptionTileHeader(subscriptionType: SubscriptionTileType) {
    val backgroundColor = when (subscriptionType) {
        PRO -> MaterialTheme.colors.brandPro
        PUR -> MaterialTheme.colors.purPrimaryBackground
        PLUS -> MaterialTheme.colors.brandPlus
    }

    val drawableRes = when (subscriptionType) {
        PRO -> R.drawable.ic_pro_image
        PUR -> R.drawable.ic_pur_image
        PLUS -> R.drawable.ic_plus_image
    }

    // PRO and PUR share the onBackground tint, and only PLUS uses the contrast colour.
    val tint = when (subscriptionType) {
        PRO, PUR -> MaterialTheme.colors.onBackground
        PLUS -> MaterialTheme.colors.textContrast
    }

    val description = when (subscriptionType) {
        PRO -> stringResource(R.string.shop_content_description_pro_logo)
        PUR -> stringResource(R.string.shop_content_description_pur_logo)
        PLUS -> stringResource(R.string.shop_content_description_plus_logo)
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding comes before height, so the drawn logo is 32 tall inside 16 padding, and the row
        // is 64 tall. FillHeight keeps the aspect ratio, and the tint filter replaces the
        // drawable's own colours.
        Image(
            painter = painterResource(id = drawableRes),
            contentDescription = description,
            modifier = Modifier
                .padding(Dimens.padding_16)
                .height(Dimens.size_32),
            contentScale = ContentScale.FillHeight,
            colorFilter = ColorFilter.tint(tint)
        )
    }
}
