package de.zendenia.tellero.app.redux.shop

import de.zendenia.tellero.app.redux.app.AppState

/**
 * The selectors of this package in the receiver form that callers use: state.selectX(...).
 */
fun AppState.selectShopOfferingIds() = selectShopOfferingIds(this)
fun AppState.selectStoreProducts() = selectStoreProducts(this)
fun AppState.selectPlusSaleConfiguration() = selectPlusSaleConfiguration(this)
fun AppState.selectCheckoutState() = selectCheckoutState(this)
fun AppState.selectPurchaseError() = selectPurchaseError(this)
