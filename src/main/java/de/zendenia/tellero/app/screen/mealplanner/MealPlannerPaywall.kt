/*
 * Renders the meal planner paywall: a cropped full-screen background image sits behind a
 * vertically scrolling, centred column. The column holds header art, the title, a subtitle with
 * the plus icon set inline, the struck-through and sale prices, a shop button, a read-more button,
 * footer art and a login footer. MealPlannerPaywall takes its prices and login flag from
 * MealPlannerPaywallInfo. It passes onOpenShop, onReadMoreClick and onLoginClick unchanged to the
 * primary button, tertiary button and login footer. Layout checks isPortrait and isPhone at each
 * use, so orientation and device class choose the padding, image sizing and title style.
 */
package de.zendenia.tellero.app.screen.mealplanner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

import coil.compose.AsyncImage

import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.element.plus.CkPlusIcon
import de.tellero.foundation.dsy.element.plus.CkPlusLoginFooter
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPhone
import de.tellero.foundation.dsy.res.isPortrait
import de.tellero.foundation.dsy.res.sourceSans
import de.tellero.foundation.dsy.res.textPlus
import de.zendenia.R

import kotlinx.collections.immutable.persistentMapOf

@Composable
fun MealPlannerPaywall(
    paywallInfo: MealPlannerPaywallInfo,
    onLoginClick: () -> Unit,
    onOpenShop: () -> Unit,
    onReadMoreClick: () -> Unit,
) {
    // Box draws children in declaration order, so the background image added first stays behind
    // the scrolling column.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // A null contentDescription marks the background as decorative, so accessibility services
        // skip it.
        AsyncImage(
            modifier = Modifier.fillMaxSize(),
            model = R.drawable.mealplanner_paywall_background,
            contentScale = ContentScale.Crop,
            contentDescription = null
        )

        // Top padding is 32 in portrait but 0 in landscape, where the header image is shifted
        // upward instead. The scroll state keeps content reachable when it is taller than the
        // screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(
                    top = if (isPortrait()) {
                        Dimens.padding_32
                    } else {
                        Dimens.padding_0
                    },
                    bottom = Dimens.defaultPadding,
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // In portrait the header fills the width and is drawn 10% larger. In landscape it
            // takes 80% of the width and is moved up by size_52. Both scale and offset act only at
            // draw or placement time, so the space the header reserves in the column does not
            // change.
            AsyncImage(
                modifier = if (isPortrait()) {
                    Modifier
                        .fillMaxWidth()
                        .scale(1.1f)
                } else {
                    Modifier
                        .fillMaxWidth(0.8f)
                        .offset(y = -Dimens.size_52)
                },
                model = R.drawable.mealplanner_paywall_header,
                contentScale = ContentScale.FillWidth,
                contentDescription = null
            )

            // Portrait insets the content by the grid padding on both sides, while landscape caps
            // its width at tabletDialogWidth and centres it.
            Column(
                modifier = if (isPortrait()) {
                    Modifier
                        .padding(horizontal = Dimens.padding_Grid)
                } else {
                    Modifier
                        .widthIn(max = Dimens.tabletDialogWidth)
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The 48 gap under the header appears only in portrait, because landscape pulls
                // the header up rather than adding space.
                if (isPortrait()) {
                    Spacer(Modifier.height(Dimens.padding_48))
                }

                // Phones use the smaller h2 title style, and other device classes use h1.
                Text(
                    text = stringResource(R.string.mealplanner_paywall_title),
                    textAlign = TextAlign.Center,
                    style = if (isPhone()) {
                        MaterialTheme.typography.h2
                    } else {
                        MaterialTheme.typography.h1
                    },
                )
                Spacer(Modifier.height(Dimens.padding_8))

                Subtitle()

                Spacer(Modifier.height(Dimens.padding_24))

                // The price block and shop button get their own column, so they can sit 16 apart
                // while the surrounding elements use explicit spacers.
                Column(
                    verticalArrangement = Arrangement.spacedBy(Dimens.padding_16),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // When either price is null this emits nothing, and the shop button then comes
                    // directly after the subtitle gap.
                    MealPlannerPaywallPrice(
                        defaultPrice = paywallInfo.defaultPrice,
                        salePrice = paywallInfo.salePrice
                    )

                    CkPrimaryButton(
                        text = stringResource(R.string.mealplanner_paywall_cta),
                        onClick = onOpenShop,
                        colors = CkButtonDefaults.shopColors(),
                    )
                }

                Spacer(Modifier.height(Dimens.padding_8))
                CkTertiaryButton(
                    text = stringResource(R.string.mealplanner_paywall_cta_tertiary),
                    onClick = onReadMoreClick,
                )

                Spacer(Modifier.height(Dimens.padding_16))

                AsyncImage(
                    modifier = Modifier.fillMaxWidth(0.6f),
                    model = R.drawable.mealplanner_paywall_footer,
                    contentScale = ContentScale.FillWidth,
                    contentDescription = null
                )

                Spacer(Modifier.height(Dimens.padding_16))

                // The footer gets the login flag as withPlus. Its own padding restores side insets
                // in landscape, where the parent column has none.
                CkPlusLoginFooter(
                    withPlus = paywallInfo.isLoggedIn,
                    onLoginClick = onLoginClick,
                    modifier = Modifier.padding(horizontal = Dimens.padding_Grid),
                )
            }
        }
    }
}

/**
 * Shows the regular price struck through above the sale price, each formatted by a string resource
 * that takes the price as its argument. It returns before emitting anything if either value is
 * null, so both prices appear or neither does.
 */
@Composable
fun MealPlannerPaywallPrice(
    defaultPrice: String?,
    salePrice: String?
) {
    if (defaultPrice == null || salePrice == null) return

    // mergeDescendants makes accessibility services read both price lines as one node.
    Column(
        modifier = Modifier.semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.mealplanner_paywall_default_price, defaultPrice),
            style = MaterialTheme.typography.body1,
            textDecoration = TextDecoration.LineThrough,
            fontWeight = FontWeight.SemiBold,
        )

        Text(
            text = stringResource(R.string.mealplanner_paywall_sale_price, salePrice),
            style = MaterialTheme.typography.h2.copy(
                fontFamily = sourceSans,
            ),
            color = MaterialTheme.colors.textPlus,
        )
    }
}


/**
 * Builds one centred paragraph in which the plus icon sits between the two subtitle strings.
 */
@Composable
private fun Subtitle() {
    // This key ties appendInlineContent to its entry in the inlineContent map. The two must match,
    // or the placeholder gets no composable to draw.
    val plusIcon = remember { "plusIcon" }

    val style = MaterialTheme.typography.body1

    // Placeholder for the inline plus icon, sized relative to the body font
    val inlineContent = remember {
        // The placeholder is as tall as the body font and 64/24 as wide. For example, a 16sp body
        // font gives a placeholder 16sp high and about 42.7sp wide. With no remember keys, it
        // keeps the size computed on first composition.
        persistentMapOf(
            plusIcon to InlineTextContent(
                Placeholder(
                    width = style.fontSize * 64 / 24,
                    height = style.fontSize,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                )
            ) { _ ->
                CkPlusIcon(modifier = Modifier.fillMaxSize())
            }
        )
    }

    // The annotated string is rebuilt on each recomposition, so it picks up changes to the string
    // resources, such as a locale switch.
    val annotatedText = buildAnnotatedString {
        append(stringResource(R.string.mealplanner_paywall_subtitle_1))
        append(" ")

        // The alternate text fills the icon's position in the string, and the laid-out placeholder
        // shows CkPlusIcon there instead.
        appendInlineContent(plusIcon, stringResource(R.string.mealplanner_paywall_subtitle_plus))

        append(" ")
        append(stringResource(R.string.mealplanner_paywall_subtitle_2))
    }

    Text(
        text = annotatedText,
        textAlign = TextAlign.Center,
        inlineContent = inlineContent,
        style = style
    )
}

/**
 * Previews a logged-out user with both sample prices set, so the price block is shown. AppTheme
 * wraps it so the MaterialTheme typography and colours come from the app theme.
 */
@Composable
@PreviewsWithBackground
private fun MealPlannerPaywallPreview() {
    AppTheme {
        MealPlannerPaywall(
            paywallInfo = MealPlannerPaywallInfo(
                defaultPrice = "9,99 €",
                salePrice = "4,99 €",
                isLoggedIn = false,
            ),
            onLoginClick = {},
            onOpenShop = {},
            onReadMoreClick = {},
        )
    }
}
