/*
 * Checkout phases set through ShopCheckoutStateSet; Initial is declared first.
 */
package de.zendenia.tellero.app.redux.shop

enum class ShopCheckoutState {
    Initial,
    InProgressCancelable,
    Login,
    InProgressBlocked,
    ShowUserSubscriptions,
    Success
}
