/*
 * Reads purchase and entitlement facts out of AppState for the UI. Most access checks go through
 * selectHasEntitlement, which accepts an entitlement from either the user's backend entitlements
 * or the RevenueCat customer info. A few checks add further sources such as the in-app billing pro
 * flag, a paid flag or a dev setting.
 */
package de.zendenia.tellero.app.redux.purchases

import com.revenuecat.purchases.CustomerInfo
import de.tellero.feature.devsettings.redux.selectIsProFeatureDevSettingEnabled
import de.tellero.foundation.data.async.isLoading
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.iab.selectIsProUserFromIabService
import de.zendenia.tellero.app.redux.models.shop.StorePurchase
import de.zendenia.tellero.app.redux.user.selectUserEntitlements
import de.zendenia.tellero.app.redux.user.selectUserHasPaid
import de.zendenia.tellero.app.screen.mysubscription.CancelSubscriptionHelpLinks

fun selectPurchasesData(state: AppState) = state.purchasesState.purchasesInfo

/**
 * The customer info carried by purchasesInfo, or null when it holds none.
 */
fun selectPurchaserInfo(state: AppState): CustomerInfo? = state.purchasesState.purchasesInfo.result

fun selectIsLoadingRestoredPurchases(state: AppState) = state.purchasesState.purchasesInfo.isLoading()

fun selectLastActiveSubscriptionOrderId(state: AppState): String? = state.purchasesState.activePlayStoreOrderId

fun selectActiveSubscriptions(state: AppState): List<StorePurchase> = state.purchasesState.activePurchases

/**
 * Falls back to default links while the reducer has not stored any yet.
 */
fun selectCancelSubscriptionHelpLinks(state: AppState): CancelSubscriptionHelpLinks = state.purchasesState.cancelSubscriptionHelpLink ?: CancelSubscriptionHelpLinks()

/**
 * Ad-free when any one of four sources says so: the adfree entitlement, in-app billing pro status,
 * a paid user, or the pro dev setting.
 */
fun selectIsAdfree(state: AppState): Boolean = state.selectHasEntitlement("adfree")
        || (selectIsProUserFromIabService(state))
        || selectUserHasPaid(state)
        || state.selectIsProFeatureDevSettingEnabled()

/**
 * Active subscription ids without legacy subscription SKUs; empty when there is no customer info.
 */
fun selectActiveCrossPlatformSubscriptions(state: AppState): List<String> = selectPurchaserInfo(state)?.activeSubscriptions?.filter { !it.isLegacyAboSku() }.orEmpty()

fun selectHasMealPlanAccess(state: AppState) = state.selectHasEntitlement("meal-planner")

fun selectHasPlusRecipesAccess(state: AppState) = state.selectHasEntitlement("plus-recipes")

fun selectHasOldIngredientsSearchEntitlements(state: AppState): Boolean = state.selectHasEntitlement("ingredient-search-old-pro")

fun selectHasIngredientsSearchEntitlements(state: AppState) = state.selectHasEntitlement("ingredient-search")

/**
 * Granted by the new or old ingredient-search entitlement, or by in-app billing pro status alone.
 */
fun selectHasIngredientsSearchAccess(state: AppState) = (selectHasIngredientsSearchEntitlements(state) || selectHasOldIngredientsSearchEntitlements(state) || selectIsProUserFromIabService(state))

fun selectHasRecipeOfTheDayArchiveAccess(state: AppState) = state.selectHasEntitlement("recipe-of-the-day-archive-old-pro")

fun selectHasRecipeImportAccess(state: AppState) = state.selectHasEntitlement("cookbook-external-recipes")

fun selectHasPurAccess(state: AppState) = state.selectHasEntitlement("display_name:Tellero PUR")

fun selectHasPlusAccess(state: AppState) = state.selectHasEntitlement("display_name:Tellero PLUS")

/**
 * Exact negation of selectHasPlusAccess: true only when neither source grants the PLUS
 * entitlement.
 */
fun selectHasNoPlusAccess(state: AppState) = state.selectHasEntitlement("display_name:Tellero PLUS").not()

/**
 * A null entitlement list or null customer info counts as false, so for example null entitlements
 * plus customer info with an active "adfree" still gives true for "adfree".
 */
private fun AppState.selectHasEntitlement(entitlementKey: String): Boolean {
    val entitlements = selectUserEntitlements(this)
    val purchaserInfo = selectPurchaserInfo(this)
    return entitlements?.contains(entitlementKey) == true || purchaserInfo?.hasActiveEntitlement(entitlementKey) == true
}
