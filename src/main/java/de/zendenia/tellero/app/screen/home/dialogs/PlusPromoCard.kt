package de.zendenia.tellero.app.screen.home.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import de.tellero.feature.shop.model.PlusSalePromoDialogConfiguration

/**
 * What a blocking dialog gets from the screen that shows it: a tracking value, where its CTAs lead
 * and how it is closed.
 */
class CkBlockInterstitialArgument(
    val trackingRelevantValue1: String?,
    val onNavigate: (() -> Unit)?,
    val onDismiss: () -> Unit,
)

/**
 * How a [CenterModal] may be dismissed.
 */
data class CenterModalConfig(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
)

/**
 * A dialog centered on the screen whose content decides its own width.
 */
@Composable
fun CenterModal(
    config: CenterModalConfig,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = config.dismissOnBackPress,
            dismissOnClickOutside = config.dismissOnClickOutside,
            usePlatformDefaultWidth = false,
        ),
        content = content,
    )
}

/**
 * The Plus promotion as a card: the promotion dialog's content with the configured background,
 * tracked once when it is shown.
 */
@Composable
fun PlusPromoCard(
    discountPercentage: Int?,
    dialogConfig: PlusSalePromoDialogConfiguration?,
    sku: String,
    onCloseClicked: () -> Unit,
    onBecomeCtaClicked: () -> Unit,
    onLearnMoreCtaClicked: () -> Unit,
    trackImpression: () -> Unit,
) {
    LaunchedEffect(sku) { trackImpression() }
    PlusPromotionDialogContent(
        viewState = PlusPromoDialogViewModel.ViewState(discountPercentage, dialogConfig),
        backgroundImageUrl = dialogConfig?.backgroundImage,
        onClose = onCloseClicked,
        onOpenShop = onBecomeCtaClicked,
        onOpenPlusLandingPage = onLearnMoreCtaClicked,
        onForceLightMode = {},
    )
}
