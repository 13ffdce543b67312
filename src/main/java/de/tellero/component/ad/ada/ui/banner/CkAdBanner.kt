/*
 * Composable that shows an ad banner view with a tappable call-to-action row beneath it. The
 * config flows two ways: the hosted CkAdBannerView receives the whole config through its update
 * call, while the button uses only trackingName for its click and plusDiscountPercentage for the
 * optional sale suffix. The click handler comes from LocalAdBannerNavigation, so a provider higher
 * in the composition decides what a tap does. Inside the button, a FlowRow lays out the logo, the
 * texts and their spacers, and wraps them onto further lines when the width runs short.
 */
package de.tellero.component.ad.ada.ui.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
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
import de.tellero.component.ad.ada.R
import de.tellero.component.ad.ada.ui.banner.config.CkAdBannerConfig
import de.tellero.component.ad.ada.ui.navigation.LocalAdBannerNavigation
import de.tellero.foundation.dsy.R as DsyR
import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.element.button.ckButtonPaddingVertical
import de.tellero.foundation.dsy.res.CkTextStyle
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.brandPlus

/**
 * The opt-in is required because FlowRow belongs to the experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CkAdBanner(
    config: CkAdBannerConfig,
    modifier: Modifier = Modifier,
) {
    // Resolved from the nearest provider at composition time, and the onClick lambda below
    // captures this value.
    val navigation = LocalAdBannerNavigation.current
    // Stacks the banner view above the button, centred horizontally; the caller's modifier applies
    // to this outer Column.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The factory creates the view once, and update pushes the current config into it after
        // creation and again on recompositions with a new config. The non-null empty onReset lets
        // Compose reuse the view in reusable containers without any cleanup, relying on update to
        // re-apply the config.
        AndroidView(
            { context ->
                CkAdBannerView(context)
            },
            Modifier.fillMaxWidth(),
            onReset = { },
            update = { view ->
                view.update(config)
            }
        )
        // The empty clearAndSetSemantics block clears the semantics of everything beneath this
        // modifier, so the logo and texts are not announced individually. A click forwards only
        // config.trackingName to the navigation handler.
        CkTertiaryButton(
            onClick = {
                navigation.onAdBannerTextClick(config.trackingName)
            },
            modifier = Modifier.clearAndSetSemantics { },
            contentPadding = PaddingValues(
                vertical = ckButtonPaddingVertical,
                horizontal = Dimens.padding_Grid,
            ),
            content = {
                FlowRow(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Center,
                    verticalArrangement = Arrangement.Top,
                    maxItemsInEachRow = Int.MAX_VALUE
                ) {
                    // Decorative logo with no content description, centred vertically because
                    // FlowRow items otherwise sit at the top of their line.
                    Image(
                        imageVector = ImageVector.vectorResource(
                            id = DsyR.drawable.logo_plus_badge_small
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterVertically),
                    )
                    // Fixed gap between logo and text. It is a flow item itself, so on a wrap it
                    // can end up at a line edge.
                    Spacer(
                        modifier = Modifier
                            .width(Dimens.size_8),
                    )
                    // Main call-to-action text, in the caption style with the onSurface colour.
                    Text(
                        text = stringResource(id = R.string.ad_banner_banner_free_cta_text),
                        modifier = Modifier
                            .align(Alignment.CenterVertically),
                        color = MaterialTheme.colors.onSurface,
                        style = CkTextStyle.Caption.style,
                    )
                    // When plusDiscountPercentage is null, both the spacer and the suffix text are
                    // skipped. For example, 20 is passed as the format argument of
                    // ad_subtitle_sale_suffix.
                    config.plusDiscountPercentage?.let { percentage ->
                        Spacer(
                            modifier = Modifier
                                .width(Dimens.size_4),
                        )
                        // The brandPlus colour and bold weight set the sale suffix apart from the
                        // plainer text before it.
                        Text(
                            text = stringResource(
                                id = R.string.ad_subtitle_sale_suffix,
                                percentage
                            ),
                            modifier = Modifier.align(Alignment.CenterVertically),
                            color = MaterialTheme.colors.brandPlus,
                            fontWeight = FontWeight.Bold,
                            style = CkTextStyle.Caption.style,
                        )
                    }
                }
            }
        )
    }
}
