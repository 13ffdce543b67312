/*
 * Shows a native ad banner with a tappable call-to-action underneath. AndroidView hosts a
 * CkAdBannerView and pushes adBannerConfig into it. Tapping the button builds a tracking origin
 * from the config's screen context and hands it to the navigation callback taken from the
 * composition local. A bold discount label is added only when the config has a percentage.
 */
package de.zendenia.tellero.app.screen.compose.composables.ads

import androidx.compose.foundation.ExperimentalLayoutApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.viewinterop.AndroidView

import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.element.button.ckButtonPaddingVertical
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.brandPlus
import de.tellero.foundation.dsy.res.ckCaptionTextStyle
import de.zendenia.R
import de.zendenia.tellero.app.ad.banner.CkAdBannerConfig
import de.zendenia.tellero.app.ad.banner.CkAdBannerView
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.screen.compose.composables.compositionlocal.AdBannerNavigation
import de.zendenia.tellero.app.screen.compose.composables.compositionlocal.LocalAdBannerNavigation

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CkAdBanner(
    adBannerConfig: CkAdBannerConfig,
    modifier: Modifier = Modifier
) {
    // This comes from the composition local, so a caller higher up must provide
    // LocalAdBannerNavigation; the click lambda below captures this instance.
    val navigation: AdBannerNavigation = LocalAdBannerNavigation.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The factory builds the view once, and update runs after it and again on recomposition,
        // so a new config reaches the same view without recreating it; onReset is empty, so a
        // reused view keeps its state until update runs.
        AndroidView(
            modifier = Modifier.fillMaxWidth(),
            factory = { context -> CkAdBannerView(context) },
            onReset = { },
            update = { view -> view.update(config = adBannerConfig) }
        )
        // The origin pairs the screen's tracking name with the fixed tag "ad-banner". The empty
        // clearAndSetSemantics block drops all semantics of the button's children, so
        // accessibility services read neither the icon nor the texts inside.
        CkTertiaryButton(
            onClick = {
                navigation.onAdBannerTextClick(
                    Origin.from(
                        referrer = adBannerConfig.screenContext.trackingName(),
                        tagName = "ad-banner"
                    )
                )
            },
            modifier = Modifier.clearAndSetSemantics { },
            horizontalPadding = PaddingValues(Dimens.padding_Grid, ckButtonPaddingVertical)
        ) {
            // FlowRow lets the discount label wrap onto a new centered line when the width is too
            // narrow for all items.
            FlowRow(
                horizontalArrangement = Arrangement.Center
            ) {
                // A null content description marks the icon as decorative.
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_plus_badge_small),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
                Spacer(modifier = Modifier.width(Dimens.size_8))
                Text(
                    text = stringResource(id = R.string.ad_banner_banner_free_cta_text),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    style = ckCaptionTextStyle,
                    color = MaterialTheme.colors.onSurface
                )

                // When plusDiscountPercentage is null, neither the spacer nor the label is
                // composed; with a value such as 20, that number is the format argument of the
                // sale suffix string.
                adBannerConfig.plusDiscountPercentage?.let {
                    Spacer(modifier = Modifier.width(Dimens.size_4))
                    Text(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        text = stringResource(R.string.ad_subtitle_sale_suffix, it),
                        style = ckCaptionTextStyle,
                        color = MaterialTheme.colors.brandPlus,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}
