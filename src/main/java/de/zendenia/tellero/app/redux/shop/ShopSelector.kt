/*
 * Reads shop values out of the app-wide AppState. Each selector is a plain field lookup except the
 * promo-banner check, which combines the remote sale configuration, the persisted dismissal time
 * and Plus access.
 */
package de.zendenia.tellero.app.redux.shop

import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.purchases.selectHasNoPlusAccess

fun selectShopOfferingIds(state: AppState) = state.shopState.offeringIds
fun selectStoreProducts(state: AppState) = state.shopState.storeProducts
fun selectPlusSaleConfiguration(state: AppState) = state.shopState.plusSaleConfiguration
/**
 * Reads from the persisted sub-state, so the value survives a ShopStateRestored.
 */
fun selectPlusPromoBannerDismissedTimestamp(state: AppState) =
    state.shopState.persistedState.plusPromoBannerDismissedTimestamp

fun selectPlusPromoDialogDismissedTimestamp(state: AppState) =
    state.shopState.persistedState.plusPromoDialogDismissedTimestamp

fun selectCheckoutState(state: AppState) = state.shopState.checkoutState
fun selectPurchaseError(state: AppState) = state.shopState.permanentPurchaseError
/**
 * Evaluates left to right and stops early. An inactive sale configuration returns false without
 * checking the dismissal timestamp or Plus access.
 */
fun selectShouldShowPromoBanner(state: AppState) =
    selectPlusSaleConfiguration(state).let { config ->
        config.isActive &&
                config.shouldShowPromoBanner(selectPlusPromoBannerDismissedTimestamp(state)) &&
                selectHasNoPlusAccess(state)
    }

/**
 * The package chosen in the shop (ShopProductSelect), null when none is.
 */
fun selectSelectedPackageId(state: AppState): String? = state.shopState.selectedPackageId
