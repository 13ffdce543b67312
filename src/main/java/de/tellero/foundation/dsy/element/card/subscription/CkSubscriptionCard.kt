/*
 * Draws a subscription card whose colors and header logo depend on a SubscriptionCardType.
 * CkSubscriptionCard picks the body background, clips the column to the theme's large shape and
 * stacks the private header above the caller's content. CkSubscriptionCardHeader derives four
 * values from the same type: band color, logo drawable, logo tint and accessibility text. Every
 * mapping is a `when` expression with no else branch, so adding a type means updating all five of
 * them before this compiles.
 */
package de.tellero.foundation.dsy.element.card.subscription

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import de.tellero.foundation.dsy.R
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.brandPlus
import de.tellero.foundation.dsy.res.brandPro
import de.tellero.foundation.dsy.res.plusPrimaryBackground
import de.tellero.foundation.dsy.res.proPrimaryBackground
import de.tellero.foundation.dsy.res.purPrimaryBackground
import de.tellero.foundation.dsy.res.secondaryBackground
import de.tellero.foundation.dsy.res.textContrast
import de.tellero.foundation.dsy.res.transparent

/**
 * The default stroke is zero width and transparent, so a card has no visible border unless the
 * caller passes one.
 */
@Composable
fun CkSubscriptionCard(
    subscriptionType: SubscriptionCardType,
    modifier: Modifier = Modifier,
    stroke: BorderStroke = BorderStroke(0.dp, MaterialTheme.colors.transparent),
    content: @Composable () -> Unit
) {
    // PUR and FREE share the same body color and differ only in their header.
    val color =
        when (subscriptionType) {
            SubscriptionCardType.PRO -> MaterialTheme.colors.proPrimaryBackground
            SubscriptionCardType.PUR -> MaterialTheme.colors.secondaryBackground
            SubscriptionCardType.FREE -> MaterialTheme.colors.secondaryBackground
            SubscriptionCardType.PLUS -> MaterialTheme.colors.plusPrimaryBackground
        }

    // Clip comes before border and background, so the large-shape outline also rounds the
    // background and the header band, which would otherwise paint square corners.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.large)
            .border(stroke, MaterialTheme.shapes.large)
            .background(color),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header always comes first and the caller's content follows below it.
        CkSubscriptionCardHeader(subscriptionType)
        content()
    }
}

/**
 * Fills the full card width with a colored band and centers the logo in it.
 */
@Composable
private fun CkSubscriptionCardHeader(type: SubscriptionCardType) {

    // FREE uses the theme's plain primary color, and the other types use brand or tier colors.
    val color =
        when (type) {
            SubscriptionCardType.PRO -> MaterialTheme.colors.brandPro
            SubscriptionCardType.PUR -> MaterialTheme.colors.purPrimaryBackground
            SubscriptionCardType.FREE -> MaterialTheme.colors.primary
            SubscriptionCardType.PLUS -> MaterialTheme.colors.brandPlus
        }

    val logoDrawable =
        when (type) {
            SubscriptionCardType.PRO -> R.drawable.logo_pro
            SubscriptionCardType.PUR -> R.drawable.logo_pur
            SubscriptionCardType.FREE -> R.drawable.logo_tellero
            SubscriptionCardType.PLUS -> R.drawable.logo_tellero_plus
        }

    // The tint replaces the drawable's own colors, so the logo artwork shows in a single tint
    // color.
    val logoTint =
        when (type) {
            SubscriptionCardType.PRO -> MaterialTheme.colors.onBackground
            SubscriptionCardType.PUR -> MaterialTheme.colors.onBackground
            SubscriptionCardType.FREE -> MaterialTheme.colors.textContrast
            SubscriptionCardType.PLUS -> MaterialTheme.colors.textContrast
        }

    // FREE uses the generic logo description, and each other type has its own string.
    val contentDescription =
        when (type) {
            SubscriptionCardType.PRO -> stringResource(id = R.string.subscription_card_content_description_pro_logo)
            SubscriptionCardType.PUR -> stringResource(id = R.string.subscription_card_content_description_pur_logo)
            SubscriptionCardType.FREE -> stringResource(id = R.string.subscription_card_content_description_logo)
            SubscriptionCardType.PLUS -> stringResource(id = R.string.subscription_card_content_description_plus_logo)
        }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // FillHeight scales the logo to the fixed height and lets its width follow the aspect
        // ratio, and the padding sets the band's height around it.
        androidx.compose.foundation.Image(
            painter = painterResource(id = logoDrawable),
            contentDescription = contentDescription,
            modifier = Modifier
                .padding(Dimens.padding_16)
                .height(Dimens.size_32),
            contentScale = ContentScale.FillHeight,
            colorFilter = ColorFilter.tint(logoTint)
        )
    }
}
