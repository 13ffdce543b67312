/*
 * Renders the meal planner paywall in two layouts. MealPlannerPaywall chooses between them with
 * the isDialog flag: a full-screen variant that scrolls as a whole, and a dialog variant whose
 * footer artwork sits below the scrolling content. Both variants layer content over the same
 * cropped background. Both show the title, the Subtitle with an inline Plus badge, the prices from
 * MealPlannerPaywallInfo, the shop and landing-page buttons and the login footer. The three
 * callbacks pass unchanged to those buttons and the footer. Sizes and spacing change with
 * orientation and device class, and the only state kept is remembered scroll state and the inline
 * badge map.
 */
package de.tellero.feature.mealplanner.ui.screen.paywall

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

import coil.compose.AsyncImage

import de.tellero.feature.mealplanner.R
import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.element.plus.CkPlusLoginFooter
import de.tellero.foundation.dsy.res.CkTextStyle
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.textPlus
import de.tellero.foundation.dsy.res.isLandscape
import de.tellero.foundation.dsy.res.isPhone
import de.tellero.foundation.dsy.res.isPortrait
import de.tellero.foundation.dsy.res.isTablet

import kotlinx.collections.immutable.persistentMapOf

/**
 * Full-screen variant, used when isDialog is false: a single scroll column laid over the
 * background.
 */
@Composable
internal fun MealPlannerPaywallA(
    info: MealPlannerPaywallInfo,
    onLoginClick: () -> Unit,
    onOpenShop: () -> Unit,
    onOpenLandingPage: () -> Unit,
) {
    // The Box stacks its children, so the background is drawn first and the scrolling column is
    // painted on top of it.
    Box(
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Passing null as the content description makes the background purely decorative for
        // accessibility; Crop fills the box and trims whatever overflows.
        AsyncImage(
            R.drawable.mealplanner_paywall_background,
            null,
            Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // Arrangement.Center only has an effect when the content is shorter than the viewport; the
        // top padding applies only in portrait.
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(
                    top = if (isPortrait()) Dimens.padding_32 else Dimens.padding_0,
                    bottom = Dimens.defaultPadding
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AsyncImage(
                R.drawable.mealplanner_paywall_header,
                null,
                Modifier
                    .then(
                        if (isPortrait()) {
                            // scale(1.1f) enlarges the drawing without changing the measured size,
                            // so the header spills slightly past the screen edges while the layout
                            // below stays put.
                            Modifier
                                .fillMaxWidth()
                                .scale(1.1f)
                        } else {
                            // In landscape the header takes 80% of the width and is drawn size_52
                            // higher; offset does not move the following children, so only the
                            // image shifts.
                            Modifier
                                .fillMaxWidth(0.8f)
                                .offset(y = -Dimens.size_52)
                        }
                    ),
                contentScale = ContentScale.FillWidth,
            )
            // Portrait uses grid side padding, while other orientations cap the content width at
            // tabletDialogWidth instead.
            Column(
                Modifier.then(
                    if (isPortrait()) {
                        Modifier.padding(horizontal = Dimens.padding_Grid)
                    } else {
                        Modifier.widthIn(max = Dimens.tabletDialogWidth)
                    }
                ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if (isPortrait()) Spacer(Modifier.height(Dimens.padding_48))
                Text(
                    stringResource(R.string.mealplanner_paywall_title),
                    style = when {
                        // Phones get the smaller h2 title style, and every other device class gets
                        // h1.
                        isPhone() -> MaterialTheme.typography.h2
                        else -> MaterialTheme.typography.h1
                    },
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.height(Dimens.padding_8))
                Subtitle()
                Spacer(Modifier.height(Dimens.padding_24))
                // The 16 spacing applies only between children actually emitted, so a missing
                // price leaves no empty gap above the button.
                Column(
                    verticalArrangement = Arrangement.spacedBy(Dimens.padding_16),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    MealPlannerPaywallPrice(info.defaultPrice, info.salePrice)
                    CkPrimaryButton(
                        text = stringResource(R.string.mealplanner_paywall_cta),
                        onClick = onOpenShop,
                        colors = CkButtonDefaults.shopColors()
                    )
                }
                Spacer(Modifier.height(Dimens.padding_8))
                CkTertiaryButton(
                    stringResource(R.string.mealplanner_paywall_cta_tertiary),
                    onClick = onOpenLandingPage,
                )
                Spacer(Modifier.height(Dimens.padding_16))
                AsyncImage(
                    R.drawable.mealplanner_paywall_footer,
                    null,
                    Modifier.fillMaxWidth(0.6f),
                    contentScale = ContentScale.FillWidth
                )
                Spacer(Modifier.height(Dimens.padding_16))
                CkPlusLoginFooter(
                    info.isLoggedIn,
                    onLoginClick,
                    Modifier.padding(horizontal = Dimens.padding_Grid)
                )
            }
        }
    }
}

/**
 * Shows the regular price struck through above the sale price, both formatted into string
 * resources.
 */
@Composable
fun MealPlannerPaywallPrice(defaultPrice: String?, salePrice: String?) {
    // Both prices are required; if either is null the composable emits nothing, and callers lay
    // out as if it were absent.
    if (defaultPrice == null || salePrice == null) return

    // semantics(true) merges the two texts into one accessibility node, so both prices are read
    // together.
    Column(
        Modifier.semantics(true) {},
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            stringResource(
                R.string.mealplanner_paywall_default_price,
                defaultPrice
            ),
            style = MaterialTheme.typography.body1,
            fontWeight = FontWeight.SemiBold,
            textDecoration = TextDecoration.LineThrough,
        )
        // The sale price uses the Plus text colour and a larger heading style to stand out from
        // the crossed-out price.
        Text(
            stringResource(
                R.string.mealplanner_paywall_sale_price,
                salePrice
            ),
            color = MaterialTheme.colors.textPlus,
            style = CkTextStyle.H2.Sans.style
        )
    }
}

/**
 * Public entry point: isDialog false selects the full-screen layout A, and true selects the dialog
 * layout B; all other arguments are passed through unchanged.
 */
@Composable
fun MealPlannerPaywall(
    paywallInfo: MealPlannerPaywallInfo,
    isDialog: Boolean,
    onLoginClick: () -> Unit,
    onOpenShop: () -> Unit,
    onOpenLandingPage: () -> Unit,
) {
    if (!isDialog) {
        MealPlannerPaywallA(paywallInfo, onLoginClick, onOpenShop, onOpenLandingPage)
    } else {
        MealPlannerPaywallB(paywallInfo, onLoginClick, onOpenShop, onOpenLandingPage)
    }
}

/**
 * Dialog variant: content scrolls at the top and the footer artwork is laid out below it, with the
 * background drawn over the whole area.
 */
@Composable
internal fun MealPlannerPaywallB(
    info: MealPlannerPaywallInfo,
    onLoginClick: () -> Unit,
    onOpenShop: () -> Unit,
    onOpenLandingPage: () -> Unit,
) {
    // BoxWithConstraints exposes maxWidth, which the footer image uses to size itself on phones in
    // portrait.
    BoxWithConstraints(Modifier.fillMaxSize()) {
        AsyncImage(
            R.drawable.mealplanner_paywall_background,
            null,
            Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // SpaceBetween pushes the footer image to the bottom edge whenever the scroll content
        // leaves spare height.
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Unlike layout A, this variant uses fixed dp values for the top padding and spacing.
            Column(
                Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = Dimens.padding_Grid)
                    .padding(top = 50.dp, bottom = Dimens.defaultPadding),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The logo, title and subtitle merge into one accessibility node, so they are
                // announced as a single heading block.
                Column(
                    Modifier.semantics(true) {},
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The logo is tinted white in dark theme so it stays visible; in light theme
                    // its own colours are kept.
                    Image(
                        painterResource(de.tellero.foundation.dsy.R.drawable.logo_plus),
                        contentDescription = stringResource(R.string.mealplanner_paywall_tellero_plus),
                        modifier = Modifier.height(Dimens.size_40),
                        contentScale = ContentScale.FillHeight,
                        colorFilter = if (isSystemInDarkTheme()) ColorFilter.tint(Color.White) else null
                    )
                    Spacer(Modifier.height(42.dp))
                    Text(
                        stringResource(R.string.mealplanner_paywall_title),
                        style = when {
                            isPhone() -> MaterialTheme.typography.h2
                            else -> MaterialTheme.typography.h1
                        },
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.height(8.dp))
                    Subtitle()
                }
                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    MealPlannerPaywallPrice(info.defaultPrice, info.salePrice)
                    // Buttons and the login footer are packed at 4 spacing, tighter than the 16
                    // between the price and this group.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(Dimens.padding_4),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        CkPrimaryButton(
                            text = stringResource(R.string.mealplanner_paywall_cta),
                            onClick = onOpenShop,
                            colors = CkButtonDefaults.shopColors()
                        )
                        CkTertiaryButton(
                            stringResource(R.string.mealplanner_paywall_cta_tertiary),
                            onClick = onOpenLandingPage,
                        )
                        CkPlusLoginFooter(
                            info.isLoggedIn,
                            onLoginClick,
                            Modifier.padding(horizontal = Dimens.padding_Grid)
                        )
                    }
                }
            }
            // The footer width depends on the device. The when checks landscape first, so a
            // landscape tablet gets half width. A portrait tablet gets full width. A phone in
            // portrait gets requiredWidth of 1.2 times maxWidth: at 360dp that is 432dp, which
            // ignores the parent's limit and overhangs both sides.
            AsyncImage(
                R.drawable.mealplanner_benefits_dialog_footer,
                null,
                when {
                    isLandscape() -> Modifier.fillMaxWidth(0.5f)
                    isTablet() -> Modifier.fillMaxWidth()
                    else -> Modifier.requiredWidth(this@BoxWithConstraints.maxWidth * 1.2f)
                },
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.FillWidth
            )
        }
    }
}

@Composable
private fun Subtitle() {
    // The id is a fixed key shared by the inline content map and appendInlineContent; the two must
    // match for the badge to be placed.
    val plusBadgeId = remember { "plusBadge" }
    // Inline placeholder that shows the Plus badge between the two subtitle parts
    val inlineContent = remember {
        // The placeholder is sized in em, relative to the text's font size: at 16sp it reserves
        // about 51 by 19 sp, and FillBounds stretches the star image to exactly that box.
        persistentMapOf(
            plusBadgeId to InlineTextContent(
                Placeholder(3.2.em, 1.2.em, PlaceholderVerticalAlign.Center)
            ) {
                Image(
                    painterResource(de.tellero.foundation.dsy.R.drawable.ic_logo_star),
                    stringResource(de.tellero.feature.mealplanner.R.string.mealplanner_paywall_subtitle_plus),
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
            }
        )
    }
    // The subtitle is built as first part, badge, then second part, each separated by two spaces
    // so the badge does not touch the words.
    val text = buildAnnotatedString {
        append(stringResource(de.tellero.feature.mealplanner.R.string.mealplanner_paywall_subtitle_1))
        append("  ")
        appendInlineContent(
            id = plusBadgeId,
            alternateText = stringResource(de.tellero.feature.mealplanner.R.string.mealplanner_paywall_subtitle_plus)
        )
        append("  ")
        append(stringResource(de.tellero.feature.mealplanner.R.string.mealplanner_paywall_subtitle_2))
    }

    // The inlineContent map passed here resolves the badge id in the annotated text to the
    // placeholder and image defined above.
    Text(
        text,
        inlineContent = inlineContent,
        style = MaterialTheme.typography.body1,
        textAlign = TextAlign.Center
    )
}
