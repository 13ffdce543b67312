package de.zendenia.tellero.app.screen.home.dialogs

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import de.tellero.feature.shop.model.PlusSalePromoDialogConfiguration
import de.tellero.foundation.dsy.R

/**
 * Generic plus promo dialog which is shown in various situation to advertise for Plus.
 *
 * If a discount for new Plus purchases is active, it will be mentioned,
 * otherwise the regular CTA will be shown. Always possible to navigate to Shop screen or viewing
 * the Plus landing page.
 */
@Composable
fun PlusPromoDialog(
    arg: CkBlockInterstitialArgument,
    viewModel: PlusPromoDialogViewModel = hiltViewModel(),
) {
    val viewState = viewModel.observeViewState()
    // Without an Activity context the function returns early, so nothing is rendered and no dialog
    // appears.
    val context = LocalContext.current as? Activity ?: return

    // Everything inside the dialog uses the inverse surface color as its default content color.
    CompositionLocalProvider(LocalContentColor provides TelleroColors.SurfaceInverse) {
        // The sku falls back to "blocker_interstitial" when the argument carries no tracking
        // value. Both CTAs track first and then call onNavigate; a null onNavigate means the click
        // is only tracked.
        PlusPromoDialog(
            discountPercentage = viewState.discountPercentage,
            config = viewState.config,
            sku = arg.trackingRelevantValue1 ?: "blocker_interstitial",
            onBecomeCtaClicked = {
                viewModel.trackShopClick()
                arg.onNavigate?.invoke()
            },
            onLearnMoreCtaClicked = {
                viewModel.trackLandingPageClick()
                arg.onNavigate?.invoke()
            },
            onClose = arg.onDismiss,
            trackImpression = { viewModel.trackPI() }
        )
    }
}

/**
 * Stateless variant that takes plain values, so the preview can render it without a view model or
 * store.
 */
@Composable
private fun PlusPromoDialog(
    discountPercentage: Int?,
    config: PlusSalePromoDialogConfiguration?,
    sku: String,
    onBecomeCtaClicked: () -> Unit,
    onLearnMoreCtaClicked: () -> Unit,
    onClose: () -> Unit,
    trackImpression: () -> Unit
) {
    // Back press and a tap outside both call onClose, the same callback as the card's close
    // button.
    CenterModal(
        config = CenterModalConfig(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        ),
        onDismiss = onClose
    ) {
        Box {
            PlusPromoCard(
                discountPercentage = discountPercentage,
                dialogConfig = config,
                sku = sku,
                onCloseClicked = onClose,
                onBecomeCtaClicked = onBecomeCtaClicked,
                onLearnMoreCtaClicked = onLearnMoreCtaClicked,
                trackImpression = trackImpression
            )
        }
    }
}

@Composable
@Preview
@Suppress("ktlint:standard:function-naming")
private fun PlusPromoDialogPreview() {
    // Preview data with blank hrefs and no remote config, using a fixed 75 percent discount to
    // show the sale text.
    CkTheme {
        PlusPromoDialog(
            discountPercentage = 75,
            config = PlusSalePromoDialogConfiguration(
                title = "Preview: Test Plus Promo",
                subtitle = "Preview: Hier ist mein Subheadttle",
                thumbnails = listOf("https://loremflickr.com/300/300/food"),
                backgroundImageURL = "access:drawable_plus_banner",
                ctaLabel = "Jetzt testen!",
                ctaHrefRegular = "",
                ctaHrefSale = "",
                learnMoreLabel = "Mehr erfahren",
                learnMoreHrefRegular = "",
                learnMoreHrefSale = "",
                remoteConfig = null
            ),
            sku = "SKU",
            onClose = {},
            onBecomeCtaClicked = {},
            onLearnMoreCtaClicked = {},
            trackImpression = { }
        )
    }
}

private val Icon2: @Composable (String) -> Unit = {
    Icon(
        modifier = Modifier.fillMaxSize(),
        painter = painterResource(id = R.drawable.logo_plus_badge),
        contentDescription = null,
        tint = Color.Unspecified
    )
}
