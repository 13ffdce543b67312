/*
 * Intercepts ShopTracking actions, turns each into an analytics event and sends it through the
 * injected IAnalyticsTracker. Every action, tracked or not, is then passed on with next. The
 * checkout and checkout screen-view events work out a funnel type: it is Upgrade when the user has
 * pur access or is a pro user per the IAB service, and New otherwise. Checkout events also look up
 * price, currency and a product name in the store's product list by packageId. Each lookup scans
 * that list separately.
 */
package de.zendenia.tellero.app.redux.shop

import de.tellero.cts.generated.events.CtsPlusLandingpageTracking
import de.tellero.cts.generated.events.CtsShopSelectProductTracking
import de.tellero.cts.generated.events.CtsShopThankYouTracking
import de.tellero.foundation.analytics.IAnalyticsTracker
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.iab.selectIsProUserFromIabService
import de.zendenia.tellero.app.redux.models.shop.BillingPeriod
import de.zendenia.tellero.app.redux.purchases.selectHasPurAccess
import de.tellero.feature.shop.model.ShopItemType
import de.zendenia.tellero.app.screen.shop.items.SubscriptionType

import org.obratra.TypedStore
import org.obratra.middleware

class ShopTrackingMiddlewareNew(private val analyticsTracker: IAnalyticsTracker) {
  /**
   * The when is a statement, so actions matching no branch are simply ignored here and only
   * forwarded.
   */
  val all = middleware<AppState> { store, next, action ->
    when (action) {
      is ShopTracking.Payment -> trackPayment(store, action)
      is ShopTracking.ThankYou.PI -> trackThankYouScreenPI(action)
      is ShopTracking.PlusLandingPage.PI -> trackPlusLandingPagePI()
      is ShopTracking.SelectProduct -> trackSelectedProduct(store, action)
      is ShopTracking.Checkout.PI -> trackCheckOutPI(store, action)
    }
    // Tracking runs before next, so the selectors read state as it was before reducers apply this
    // action.
    next(action)
  }

  private fun trackPlusLandingPagePI() {
    analyticsTracker.trackEvent(CtsPlusLandingpageTracking.screenView())
  }

  private fun trackCheckOutPI(store: TypedStore<AppState, Any>, action: ShopTracking.Checkout.PI) {
    // Upgrade needs only one of the two checks to be true. A user with neither gets New.
    val isPurOrPro = store.state.selectHasPurAccess() || store.state.selectIsProUserFromIabService()
    val type = if (isPurOrPro) {
      CtsShopSelectProductTracking.ScreenViewFunnelType.Upgrade
    } else {
      CtsShopSelectProductTracking.ScreenViewFunnelType.`New`
    }

    val event = CtsShopSelectProductTracking.screenView(
      type = type,
      screenFrom = action.origin.screen,
      elementFrom = action.origin.element,
      linkIdFrom = action.origin.linkIdOrigin,
    )
    analyticsTracker.trackEvent(event)
  }


  private fun trackSelectedProduct(store: TypedStore<AppState, Any>, action: ShopTracking.SelectProduct) {
    val isPurOrPro = store.state.selectHasPurAccess() || store.state.selectIsProUserFromIabService()
    val type = if (isPurOrPro) {
      CtsShopSelectProductTracking.CheckoutFunnelType.Upgrade
    } else {
      CtsShopSelectProductTracking.CheckoutFunnelType.`New`
    }

    val event = CtsShopSelectProductTracking.checkout(
      step = when (action) {
        is ShopTracking.SelectProduct.Start -> CtsShopSelectProductTracking.CheckoutEventStep.SelectProductStart
        is ShopTracking.SelectProduct.Done -> CtsShopSelectProductTracking.CheckoutEventStep.SelectProductDone
      },
      value = getPrice(store.state, action.product?.packageId),
      currency = getCurrency(store.state, action.product?.packageId),
      product = getActiveProduct(store.state, action.product?.packageId),
      type = type,
      screenFrom = action.origin.screen,
      elementFrom = action.origin.element,
      linkIdFrom = action.origin.linkIdOrigin,
    )
    analyticsTracker.trackEvent(event)
  }

  private fun trackThankYouScreenPI(action: ShopTracking.ThankYou.PI) {
    // Unlike the checkout events, the thank-you funnel type comes from the action's own flag and
    // not from the store.
    val type = if (action.isUpgrade) {
      CtsShopThankYouTracking.ScreenViewFunnelType.Upgrade
    } else {
      CtsShopThankYouTracking.ScreenViewFunnelType.`New`
    }

    val event = CtsShopThankYouTracking.screenView(
      type = type,
      screenFrom = action.origin.screen,
      elementFrom = action.origin.element,
      linkIdFrom = action.origin.linkIdOrigin
    )
    analyticsTracker.trackEvent(event)
  }

  private fun trackPayment(store: TypedStore<AppState, Any>, action: ShopTracking.Payment) {
    val isPurOrPro = store.state.selectHasPurAccess() || store.state.selectIsProUserFromIabService()
    val type = if (isPurOrPro) {
      CtsShopSelectProductTracking.CheckoutFunnelType.Upgrade
    } else {
      CtsShopSelectProductTracking.CheckoutFunnelType.`New`
    }

    val event = CtsShopSelectProductTracking.checkout(
      step = when (action) {
        is ShopTracking.Payment.Start -> CtsShopSelectProductTracking.CheckoutEventStep.PaymentStart
        is ShopTracking.Payment.Done -> CtsShopSelectProductTracking.CheckoutEventStep.PaymentDone
      },
      value = getPrice(store.state, action.packageId),
      currency = getCurrency(store.state, action.packageId),
      product = getActiveProduct(store.state, action.packageId),
      type = type,
      screenFrom = action.origin.screen,
      elementFrom = action.origin.element,
      linkIdFrom = action.origin.linkIdOrigin
    )
    analyticsTracker.trackEvent(event)
  }

  private fun getPrice(state: AppState, packageId: String?): Double? {
    packageId ?: return null
     // A null product result is treated as an empty list, which gives null. If several products
     // share a packageId, the first one found wins.
     val product = state.selectStoreProducts().result.orEmpty().find { it.packageId == packageId }
    return product?.price
  }

  private fun getCurrency(state: AppState, packageId: String?): String? {
    packageId ?: return null
    val product = state.selectStoreProducts().result.orEmpty().find { it.packageId == packageId }
    return product?.currencyCode
  }

  private fun getActiveProduct(state: AppState, packageId: String?): CtsShopSelectProductTracking.CheckoutEventProductName? {
    packageId ?: return null
    // An unknown packageId ends the mapping early with null, before any type conversion.
    val product = state.selectStoreProducts().result.orEmpty().find { it.packageId == packageId } ?: return null
    // The item type and billing period are mapped first and then combined. For example, PLUS with
    // ANNUAL maps to "plus" and BillingPeriod.ANNUAL, which returns Plus12Month, and PUR with
    // MONTHLY returns Pur1Month.
    val shopItemType = when (product.shopItemType) {
      ShopItemType.PUR -> "pur"
      ShopItemType.PLUS -> "plus"
    }

    // Being expressions without else, both whens need a branch for every enum value, so a new
    // value stops compilation until it is mapped here.
    val subscriptionType = when (product.subscriptionType) {
      SubscriptionType.MONTHLY -> BillingPeriod.MONTHLY
      SubscriptionType.ANNUAL -> BillingPeriod.ANNUAL
    }

    if (shopItemType == "plus" && subscriptionType == BillingPeriod.MONTHLY) {
      return CtsShopSelectProductTracking.CheckoutEventProductName.Plus1Month
    } else if (shopItemType == "plus" && subscriptionType == BillingPeriod.ANNUAL) {
      return CtsShopSelectProductTracking.CheckoutEventProductName.Plus12Month
    } else if (shopItemType == "pur" && subscriptionType == BillingPeriod.MONTHLY) {
      return CtsShopSelectProductTracking.CheckoutEventProductName.Pur1Month
    } else if (shopItemType == "pur" && subscriptionType == BillingPeriod.ANNUAL) {
      return CtsShopSelectProductTracking.CheckoutEventProductName.Pur12Month
    }
    return null
  }
}
