/*
 * Turns tracking-related redux actions into analytics side effects, then forwards every action
 * unchanged down the chain. The single middleware property dispatches each action by type to one
 * private helper. Most helpers build a TrackingEvent and hand it to the tracking interactor, while
 * the two consent actions register or unregister the Adjust module with the real tracking service.
 * A successful purchase also reports the subscription straight to the Adjust module, using an
 * event id and commission group derived from the store product.
 */
package de.zendenia.tellero.app.redux.tracking

import com.sourcepoint.cmplibrary.model.exposed.GDPRPurposeGrants
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.mealplanner.MealPlanRecipeAdd
import de.zendenia.tellero.app.redux.recipe.RecipeTracking
import de.zendenia.tellero.app.redux.recipe.RecipesTrackQuickSave
import de.tellero.feature.shop.model.ShopItemType
import de.zendenia.tellero.app.screen.shop.items.StoreProduct
import de.zendenia.tellero.app.screen.shop.items.SubscriptionType
import de.zendenia.tellero.app.tracking.RealTrackingService
import de.zendenia.tellero.app.tracking.TrackingEvent
import de.zendenia.tellero.app.tracking.TrackingInteractor
import de.zendenia.tellero.app.tracking.adjust.AdjustModule
import org.obratra.middleware

class AdjustMiddleware(
        private val trackingInteractor: TrackingInteractor,
        private val adjustModule: AdjustModule,
        private val realTrackingService: RealTrackingService
) {

    /**
     * Side effects run before next is called, so tracking happens before downstream middleware and
     * reducers see the action. Actions that match no branch fall through the empty else and are
     * only forwarded.
     */
    val all = middleware<AppState> { _, next, action ->

        when (action) {
            is AdjustDisable -> disableAdjust()
            is AdjustInit -> initAdjust(action.grants)
            is RecipeTracking.Save.Init -> trackRecipeSave()
            is RecipesTrackQuickSave -> trackRecipeSave()
            is MealPlanRecipeAdd -> trackRecipePlan()
            is AdjustPurchaseUpgradeToPlusTrack -> trackPurchaseUpgradeToPlusInit()
            is AdjustPurchaseInitTrack -> trackPurchaseInit(action)
            is AdjustPurchasePlusTrialTrack -> trackPurchasePlusTrial()
            is AdjustPurchaseSuccessTrack -> trackPurchaseSuccess(action)
            is AdjustPurPaywallViewedTrack -> trackAdjustPurPaywallViewed()
            is AdjustPlusPromoDialogViewedTrack -> trackAdjustPlusPromoDialogViewed()
            else -> {
            }
        }

        next(action)
    }


    private fun disableAdjust() {
        realTrackingService.unregister(adjustModule)
    }

    /**
     * The module is initialised with the consent grants before it is registered, so it is already
     * configured when it joins the tracking service. AdjustDisable only unregisters it.
     */
    private fun initAdjust(grants: Map<String, GDPRPurposeGrants>) {
        adjustModule.init(grants)
        realTrackingService.register(adjustModule)
    }

    private fun trackRecipeSave() {
        trackingInteractor.track(TrackingEvent(TrackingEvent.ActionId.SAVE_RECIPE))
    }

    private fun trackRecipePlan() {
        trackingInteractor.track(TrackingEvent(TrackingEvent.ActionId.PLAN_RECIPE))
    }

    private fun trackPurchaseUpgradeToPlusInit() {
        val event = TrackingEvent.newAction(TrackingEvent.ActionId.PURCHASE_UPGRADE_TO_PLUS_INIT)
        trackingInteractor.track(event)
    }

    private fun trackPurchasePlusTrial() {
        val event = TrackingEvent.newAction(TrackingEvent.ActionId.PURCHASE_PLUS_ANNUAL_TRIAL)
        trackingInteractor.track(event)
    }

    /**
     * Emits two events in order: first the fixed PUR plus init action, then the action id carried
     * by the dispatched AdjustPurchaseInitTrack.
     */
    private fun trackPurchaseInit(action: AdjustPurchaseInitTrack) {
        var event = TrackingEvent.newAction(TrackingEvent.ActionId.PURCHASE_PUR_PLUS_INIT)
        trackingInteractor.track(event)
        event = TrackingEvent.newAction(action.trackingAction)
        trackingInteractor.track(event)
    }

    private fun trackPurchaseSuccess(action: AdjustPurchaseSuccessTrack) {
        // Free-trial products skip both the product-specific purchase event and the success event.
        // For example, a non-trial monthly PLUS product yields PURCHASE_PLUS_MONTHLY with
        // commission_group MABO and the order id, followed by PURCHASE_PUR_PLUS_SUCCESS.
        if (!action.storeProduct.hasFreeTrialPeriod) {
            val event = TrackingEvent.newAction(this.getActionIdFromStoreProduct(action.storeProduct))
            event.addParameter("commission_group", this.getCommissionGroupFromStoreProduct(action.storeProduct))
            event.addParameter("orderId", action.orderId)
            trackingInteractor.track(event)
            trackingInteractor.track(TrackingEvent.newAction(TrackingEvent.ActionId.PURCHASE_PUR_PLUS_SUCCESS))
        }
        // Reached for every purchase, trial or not. It passes the raw store data to the Adjust
        // module: price in micros, currency, SKU, order id, signature, token and purchase time.
        adjustModule.trackSubscription(getCommissionGroupFromStoreProduct(action.storeProduct),
                action.storeProduct.priceAmountMicros,
                action.storeProduct.currencyCode,
                action.storeProduct.productSku,
                action.orderId,
                action.signature,
                action.purchaseToken,
                action.purchaseTime)
    }

    private fun trackAdjustPurPaywallViewed() {
        val event = TrackingEvent.newAction(TrackingEvent.ActionId.PUR_PAYWALL_VIEWED)
        trackingInteractor.track(event)
    }

    private fun trackAdjustPlusPromoDialogViewed() {
        val event = TrackingEvent.newPage(TrackingEvent.PageId.PLUS_PROMO_DIALOG)
        trackingInteractor.track(event)
    }

    /**
     * Both nested whens are expressions without an else, so Kotlin requires them to cover every
     * ShopItemType and SubscriptionType value. A new value of either type fails to compile until
     * it is mapped here.
     */
    private fun getActionIdFromStoreProduct(storeProduct: StoreProduct) =
            when (storeProduct.shopItemType) {
                ShopItemType.PLUS -> when (storeProduct.subscriptionType) {
                    SubscriptionType.MONTHLY -> TrackingEvent.ActionId.PURCHASE_PLUS_MONTHLY
                    SubscriptionType.ANNUAL -> TrackingEvent.ActionId.PURCHASE_PLUS_ANNUAL
                }
                ShopItemType.PUR -> when (storeProduct.subscriptionType) {
                    SubscriptionType.MONTHLY -> TrackingEvent.ActionId.PURCHASE_PUR_MONTHLY
                    SubscriptionType.ANNUAL -> TrackingEvent.ActionId.PURCHASE_PUR_ANNUAL
                }
            }

    /**
     * Depends only on the billing period, so PLUS and PUR products with the same period share a
     * commission group.
     */
    private fun getCommissionGroupFromStoreProduct(storeProduct: StoreProduct) =
            when (storeProduct.subscriptionType) {
                SubscriptionType.MONTHLY -> "MABO"
                SubscriptionType.ANNUAL -> "YABO"
            }
}
