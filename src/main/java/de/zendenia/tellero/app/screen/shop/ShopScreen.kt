/*
 * Renders the shop from the view model's state flow, fading in the offer list, a load-failure
 * error, a permanent purchase error or a success view, each under its own condition. The state is
 * collected with lifecycle awareness, and both the State holder and its current value are handed
 * to child contents. Two launched effects react to that state: one sends the user to their
 * subscriptions, the other waits for login before buying the package held in selectedPackageId.
 * Helpers below build the error screens and look up a StoreProduct by package id.
 */
package de.zendenia.tellero.app.screen.shop

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.tellero.feature.shop.model.StoreProduct
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.animation.CkAnimatedVisibility
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.dsy.placeholder.CkErrorState
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.isLandscape
import de.tellero.foundation.util.lifecycle.CkOnResumeHandler
import de.zendenia.R
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.redux.shop.PermanentPurchaseErrors
import de.zendenia.tellero.app.redux.shop.ShopCheckoutState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

@Composable
fun ShopScreen(
    viewModel: ShopViewModel,
    onBack: () -> Unit,
    onOpenMySubscription: (origin: Origin) -> Unit,
    onContactSupport: () -> Unit,
    onOpenUrl: (url: String) -> Unit,
) {
    // Runs trackPi on every resume of the lifecycle, not just the first composition.
    CkOnResumeHandler(viewModel::trackPi)

    // The State holder is kept as well as the delegated value because several child contents take
    // the holder and read it themselves.
    val viewStateState = viewModel.viewState.collectAsStateWithLifecycle()
    val viewState by viewStateState

    val displayModels = viewState.displayModels

    // The offer list shows only once offers loaded successfully and hides as soon as checkout
    // succeeds or a permanent purchase error is set.
    val showShopScreen = viewState.offerLoadingState is AsyncResult.Success
            && viewState.checkoutState != ShopCheckoutState.Success
            && viewState.purchaseError == PermanentPurchaseErrors.NONE

    // Null means no package chosen yet; rememberSaveable keeps the choice across configuration
    // changes, and the list and success contents share this same holder.
    val selectedPackageId = rememberSaveable { mutableStateOf<String?>(null) }

    // Open Subscriptions when user already has a subscription
    LaunchedEffect(viewState.hasActivePlusSubscription, viewState.checkoutState) {
        // The effect relaunches whenever either key changes. Success is excluded from the second
        // branch, so a user who has just bought Plus stays on the success view instead of being
        // redirected.
        val state = viewState.checkoutState

        if (state == ShopCheckoutState.ShowUserSubscriptions
            || (state != ShopCheckoutState.Success && viewState.hasActivePlusSubscription)
        ) {
            onOpenMySubscription(Origin.from("shop"))
        }
    }

    // start the purchase of the selected package once the user is logged in
    LaunchedEffect(Unit) {
        // The pair makes snapshotFlow emit whenever checkout state or login changes. Each emission
        // passes only if a package is selected, and yields its id only while logged in. first()
        // then stops collecting, so this effect starts a purchase at most once. Example: a user
        // picks a package while logged out; logging in flips the second value to true, and the
        // next emission carries the id. Changing only selectedPackageId causes no emission,
        // because it is read outside the snapshotFlow block.
        snapshotFlow { viewState.checkoutState to viewState.isUserLoggedIn }
            .filter { selectedPackageId.value != null }
            .mapNotNull { if (it.second) selectedPackageId.value else null }
            .first()
            .also {
                // A purchase started after login always passes agbCheckboxConfirmed as false.
                viewModel.onPurchase(agbCheckboxConfirmed = false, packageId = it)
            }
    }

    // if purchase is in process, block back navigation
    BackHandler(enabled = viewState.checkoutState == ShopCheckoutState.InProgressBlocked) { }

    // In landscape the navigation bar can sit at a side, so only its start and end insets are
    // applied; portrait adds no padding here.
    val shopPaddings = when {
        isLandscape() -> {
            val padding = WindowInsets.navigationBars.asPaddingValues()
            Modifier.padding(
                start = padding.calculateStartPadding(LocalLayoutDirection.current),
                end = padding.calculateEndPadding(LocalLayoutDirection.current)
            )
        }
        else -> Modifier
    }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .then(shopPaddings),
        topBar = {
            CkToolbar(
                navigationIcon = {
                    ShopBackButton(viewStateState, onBack).Content()
                },
                title = when {
                    // The upgrade title takes precedence; once checkout succeeds the title is
                    // empty.
                    viewState.showUpgradeFlow -> stringResource(R.string.shop_toolbar_title_upgrade)
                    viewState.checkoutState != ShopCheckoutState.Success -> stringResource(R.string.shop_toolbar_title)
                    else -> ""
                },
            )
        },
        content = { padding ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(padding),
                contentAlignment = Alignment.TopCenter
            ) {
                CkAnimatedVisibility(visible = showShopScreen) {
                    ShopListContent(
                        displayModels,
                        viewStateState,
                        viewModel,
                        selectedPackageId,
                        onOpenUrl
                    )
                }

                CkAnimatedVisibility(visible = viewState.offerLoadingState is AsyncResult.Failure) {
                    ShopErrorContent(viewModel)
                }

                CkAnimatedVisibility(visible = viewState.purchaseError != PermanentPurchaseErrors.NONE) {
                    CheckoutErrorContent(viewStateState, onContactSupport)
                }

                CkAnimatedVisibility(visible = viewState.checkoutState == ShopCheckoutState.Success) {
                    // ShopSuccessContent yields a function that is invoked with the
                    // AnimatedVisibility scope as its receiver.
                    ShopSuccessContent(viewStateState, selectedPackageId, onBack).invoke(this)
                }
            }
        }
    )
}

/**
 * Returns null when offers have not loaded (no result) or when no product matches; with duplicate
 * ids the first match in list order wins.
 */
internal fun ShopViewState.storeProductForPackageId(packageId: String?): StoreProduct? {
    val result = offerLoadingState.result ?: return null
    return result.firstOrNull {
        it.packageId == packageId
    }
}

@Composable
internal fun ShopErrorScreen(onRetry: () -> Unit) {
    CkErrorState(
        text = stringResource(id = R.string.error_server_error_title),
        subtext = stringResource(id = R.string.error_server_error_description),
        buttonText = stringResource(id = R.string.error_retry),
        onButtonClick = onRetry,
        modifier = Modifier
            .fillMaxSize(),
    )
}

@Composable
internal fun CheckoutErrorScreen(errors: PermanentPurchaseErrors, onContactSupport: () -> Unit) {
    // Only the different-platform error gets its own message; every other value, NONE included,
    // shows the wrong-user message.
    val title = if (errors == PermanentPurchaseErrors.PURCHASED_ON_DIFFERENT_PLATFORM_ERROR) {
        stringResource(id = R.string.purchase_wrong_platform_error_message)
    } else {
        stringResource(id = R.string.purchase_wrong_user_error_message)
    }

    CkErrorState(
        text = title,
        buttonText = stringResource(id = R.string.shop_help_contact_support),
        onButtonClick = onContactSupport,
        modifier = Modifier
            .fillMaxSize(),
    )
}

@Preview
@Composable
private fun CheckoutErrorScreenPreview() {
    AppTheme {
        CheckoutErrorScreen(PermanentPurchaseErrors.PURCHASED_ON_DIFFERENT_PLATFORM_ERROR) {}
    }
}
