/*
 * Purchase error kinds that ShopCheckoutPurchaseFailedSet actions carry as payload.
 */
package de.zendenia.tellero.app.redux.shop

enum class PermanentPurchaseErrors {
    NONE,
    PURCHASED_ON_DIFFERENT_PLATFORM_ERROR,
    PURCHASED_WITH_DIFFERENT_USER_ERROR
}
