/*
 * Turns the store's app state into the shop screen's view state and turns user actions into
 * dispatched store actions. Each state change goes through mapViewState, which groups the loaded
 * store products by item type into display models with localized titles, benefits and sale data,
 * drops the PUR item once a subscription is active, and derives the screen's visibility flags. On
 * construction the checkout state is reset, and on the first view state the products are loaded
 * unless they already loaded successfully. A purchase looks up the package among the displayed
 * products, tracks the selection, and then either blocks with a snackbar or dispatches the
 * purchase. The origin is read once and attached to tracking and purchase actions.
 */
package de.zendenia.tellero.app.screen.shop

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.feature.shop.model.PlusSaleConfiguration
import de.tellero.feature.shop.model.ShopItemType
import de.tellero.feature.shop.model.ShopOrigin
import de.tellero.feature.shop.model.StoreProduct
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.accordion.AccordionItem
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.tellero.foundation.navigation.extensions.getDeeplink
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.util.collection.persistentListOfNotNull
import de.zendenia.R
import de.zendenia.tellero.app.model.user.User
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.purchases.PackagePurchase
import de.zendenia.tellero.app.redux.purchases.selectActiveSubscriptions
import de.zendenia.tellero.app.redux.purchases.selectHasPlusAccess
import de.zendenia.tellero.app.redux.remoteconfig.selectIsDiscountTestEnabled
import de.zendenia.tellero.app.redux.shop.PermanentPurchaseErrors
import de.zendenia.tellero.app.redux.shop.ShopCheckoutState
import de.zendenia.tellero.app.redux.shop.ShopCheckoutStateReset
import de.zendenia.tellero.app.redux.shop.ShopCheckoutStateSet
import de.zendenia.tellero.app.redux.shop.selectCheckoutState
import de.zendenia.tellero.app.redux.shop.selectPlusSaleConfiguration
import de.zendenia.tellero.app.redux.shop.selectPurchaseError
import de.zendenia.tellero.app.redux.shop.selectStoreProducts
import de.zendenia.tellero.app.redux.shop.StoreProductsLoad
import de.zendenia.tellero.app.redux.shop.tracking.ShopTracking
import de.zendenia.tellero.app.redux.user.UserLoginOpen
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import de.zendenia.tellero.app.redux.user.selectUserAgbStatus
import de.zendenia.tellero.app.screen.compose.composables.navigation.url.IOpenUrlDelegate
import de.zendenia.tellero.app.screen.compose.composables.navigation.url.OpenUrlDelegate
import de.zendenia.tellero.app.screen.shop.items.ShopItem
import de.zendenia.tellero.app.screen.shop.items.ShopItemBenefit
import de.zendenia.tellero.app.screen.shop.items.ShopItemDisplayModel
import de.zendenia.tellero.app.service.ResourcesService
import de.zendenia.tellero.app.util.extensions.millisToPrettyTime
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import org.obratra.TypedStore

class ShopViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle,
    private val resourcesService: ResourcesService,
) : CkViewModel<AppState, ShopViewState>(store, savedStateHandle), IOpenUrlDelegate {

    /**
     * Built on the store's dispatch; openUrl at the bottom forwards to it unchanged.
     */
    private val openUrlDelegate = OpenUrlDelegate(store.dispatch)
    /**
     * Prefers the origin passed as a navigation argument and only falls back to one built from the
     * deeplink in the saved state; it is read once, so later saved-state changes are not seen.
     */
    private val origin: ShopOrigin = savedStateHandle[ShopDestination.originArg.name]
        ?: ShopOrigin(savedStateHandle.getDeeplink())

    init {
        // Runs in init, before any view state is mapped, so the shop starts from the reset
        // checkout state instead of one left behind. This matters because showShopScreen and
        // showUpgradeFlow are both false while the checkout state is Success.
        resetShopCheckoutState()
    }

    override fun mapViewState(appState: AppState): ShopViewState {
        // result is null until products have loaded, and then displayModels stays empty.
        val storeProducts = appState.selectStoreProducts().result
        val hasPurchasedSubscription = appState.selectActiveSubscriptions().isNotEmpty()
        // Example: products A (PLUS), B (PUR) and C (PLUS) with one active subscription give the
        // groups PLUS [A, C] and PUR [B]. The PUR group is then filtered out, and what remains is
        // ordered by the type's position.
        val displayModels = if (storeProducts != null) {
            getShopItemDisplayModels(
                storeProducts = storeProducts.toImmutableList(),
                hasPurchasedSubscription = hasPurchasedSubscription,
                plusSaleConfiguration = appState.selectPlusSaleConfiguration(),
                shouldCalculatePrice = appState.selectIsDiscountTestEnabled(),
            )
                // Remove PUR if user has purchased a subscription
                .filterNot { it.shopItem.type == ShopItemType.PUR && hasPurchasedSubscription }
                .sortedBy { it.shopItem.type.position }
                .toImmutableList()
        } else {
            persistentListOf()
        }

        // The whole AsyncResult is kept, not just its result, so the screen can tell loading and
        // failure apart from success.
        val offerLoadingState = appState.selectStoreProducts()
        val checkoutState = appState.selectCheckoutState()
        val purchaseError = appState.selectPurchaseError()
        // showShopScreen needs three things: a successful product load, a checkout that is not
        // Success, and no permanent purchase error. showUpgradeFlow and isUpgrade both come from
        // the active-subscription list, while hasActivePlusSubscription uses a separate selector.
        return ShopViewState(
            offerLoadingState = offerLoadingState,
            checkoutState = checkoutState,
            isUserLoggedIn = appState.selectIsUserLoggedIn(),
            agbConfirmed = appState.selectUserAgbStatus() == User.TermsOfUse.Status.OK,
            hasActivePlusSubscription = appState.selectHasPlusAccess(),
            displayModels = displayModels,
            shopFaqs = getShopFAQs(hasPurchasedSubscription),
            showShopScreen = offerLoadingState is AsyncResult.Success
                    && checkoutState != ShopCheckoutState.Success
                    && purchaseError == PermanentPurchaseErrors.NONE,
            showUpgradeFlow = hasPurchasedSubscription && checkoutState != ShopCheckoutState.Success,
            purchaseError = purchaseError,
            isUpgrade = hasPurchasedSubscription,
        )
    }

    override fun onViewStateChanged(viewState: ShopViewState, isInitial: Boolean) {
        super.onViewStateChanged(viewState, isInitial)
        // Loads only on the first emission and only when products are not already loaded. Later
        // states never reload on their own, so a retry has to call loadStoreProducts.
        if (isInitial && viewState.offerLoadingState !is AsyncResult.Success) {
            loadStoreProducts()
        }
    }

    fun loadStoreProducts() = dispatch(StoreProductsLoad())

    fun login() = dispatch(UserLoginOpen())

    fun onPurchase(agbCheckboxConfirmed: Boolean, packageId: String) {
        val state = viewState.value
        // Either the stored terms status or the checkbox ticked on screen is enough.
        val isAgbConfirmed = state.agbConfirmed || agbCheckboxConfirmed
        // Only products of the displayed items are searchable, so a PUR package hidden by an
        // active subscription cannot be found.
        val products = buildList {
            state.displayModels.forEach { addAll(it.shopItem.products) }
        }
        // An unknown packageId returns silently, before anything is tracked or dispatched.
        val selectedProduct = products.firstOrNull { it.packageId == packageId } ?: return
        dispatch(ShopTracking.SelectProduct.Done(origin, selectedProduct, state.isUpgrade))
        // Logged-out users skip the terms check and go straight to the purchase dispatch. For
        // logged-in users without confirmed terms, the checkout state is reset and a danger
        // snackbar is shown.
        if (state.isUserLoggedIn && !isAgbConfirmed) {
            dispatch(ShopCheckoutStateReset())
            dispatch(
                ShowSnackbar(
                    CkSnackbarDisplayModel.StringResource(
                        R.string.shop_agb_required_error,
                        CkSnackbarDisplayModel.Category.Danger,
                    )
                )
            )
        } else {
            // Passes viewModelScope, so any work the purchase action launches there is tied to
            // this view model's lifetime.
            dispatch(PackagePurchase(packageId, origin, viewModelScope))
        }
    }

    /**
     * Asks the screen to open the user's subscriptions (it reacts to ShowUserSubscriptions).
     */
    fun launchSubscriptionOverview() {
        dispatch(ShopCheckoutStateSet(ShopCheckoutState.ShowUserSubscriptions))
    }

    fun trackPurPaywallShown() {
        dispatch(ShopTracking.Checkout.PurPaywallShown)
    }

    fun resetShopCheckoutState() {
        dispatch(ShopCheckoutStateReset())
    }

    /**
     * Dispatches PI first and then the start of product selection; onPurchase later sends the
     * matching SelectProduct.Done.
     */
    fun trackPi() {
        dispatch(ShopTracking.Checkout.PI(origin))
        dispatch(ShopTracking.SelectProduct.Start(origin))
    }

    private fun getShopItemDisplayModels(
        storeProducts: ImmutableList<StoreProduct>,
        hasPurchasedSubscription: Boolean,
        plusSaleConfiguration: PlusSaleConfiguration,
        shouldCalculatePrice: Boolean,
    ): ImmutableList<ShopItemDisplayModel> {
        // groupBy keeps the order in which each type first appears and the product order within a
        // group; the final ordering by position happens in mapViewState. Every item gets the same
        // countdown, discount and price flag.
        return storeProducts.groupBy { it.shopItemType }
            .map { (shopItemType, storeProducts) ->
                val shopItem = ShopItem(
                    type = shopItemType,
                    title = getShopItemHeaderTitle(shopItemType, hasPurchasedSubscription),
                    products = storeProducts.toImmutableList(),
                    benefits = getShopItemBenefits(shopItemType, hasPurchasedSubscription),
                )
                ShopItemDisplayModel(
                    shopItem = shopItem,
                    countdownText = if (plusSaleConfiguration.showCountDown) {
                        // The countdown text is computed when the state is mapped and changes only
                        // when mapViewState runs again.
                        plusSaleConfiguration.remainingTimeInMillis.millisToPrettyTime(resourcesService)
                    } else {
                        null
                    },
                    discountPercentage = plusSaleConfiguration.activeDiscountPercentage,
                    shouldCalculatePrice = shouldCalculatePrice
                )
            }
            .toImmutableList()
    }

    private fun getShopItemHeaderTitle(
        shopItemType: ShopItemType,
        hasPurchasedSubscription: Boolean,
    ): String {
        // The when covers both item types without an else branch. Only PLUS changes its title when
        // a subscription already exists.
        val titleRes = when (shopItemType) {
            ShopItemType.PUR -> R.string.shop_item_header_title_pur
            ShopItemType.PLUS -> {
                if (hasPurchasedSubscription) R.string.shop_item_header_title_plus_upgrade
                else R.string.shop_item_header_title_plus
            }
        }
        return resourcesService.string(titleRes)
    }

    private fun getShopItemBenefits(
        shopItemType: ShopItemType,
        hasPurchasedSubscription: Boolean,
    ): ImmutableList<ShopItemBenefit> {
        // All four lists are built on every call, even the ones the item type does not use.
        val trialBenefits = listOf(
            ShopItemBenefit(
                title = resourcesService.string(R.string.shop_item_benefit_free_trial_title),
                text = resourcesService.string(R.string.shop_item_benefit_free_trial_text),
            )
        )
        val subscriptionCancellationBenefits = listOf(
            ShopItemBenefit(
                title = resourcesService.string(R.string.shop_item_benefit_cancel_subscription_title),
                text = resourcesService.string(R.string.shop_item_benefit_cancel_subscription_text)
            )
        )
        val permanentBenefits = listOf(
            ShopItemBenefit(
                title = resourcesService.string(R.string.shop_item_benefit_pur_title),
                text = resourcesService.string(R.string.shop_item_benefit_pur_text)
            )
        )
        val subscriptionBenefits = listOf(
            ShopItemBenefit(
                title = resourcesService.string(R.string.shop_item_benefit_plus_title),
                text = resourcesService.string(R.string.shop_item_benefit_plus_text)
            )
        )
        // Traces: PLUS without a subscription gets trial, cancellation and plus benefits. PLUS
        // with a subscription loses the trial and keeps cancellation and plus. PUR always gets
        // trial, cancellation and permanent benefits.
        return buildList {
            if (!hasPurchasedSubscription || shopItemType == ShopItemType.PUR) {
                addAll(trialBenefits)
            }
            addAll(subscriptionCancellationBenefits)
            if (shopItemType == ShopItemType.PLUS) {
                addAll(subscriptionBenefits)
            }
            if (shopItemType == ShopItemType.PUR) {
                addAll(permanentBenefits)
            }
        }.toImmutableList()
    }

    private fun getShopFAQs(isUpgrade: Boolean): ImmutableList<AccordionItem.StringResource> {
        // Five fixed entries appear in this order. The existing-subscription entry is added before
        // cancellation only for upgrades, and otherwise null is passed in its place.
        return persistentListOfNotNull(
            AccordionItem.StringResource(
                R.string.shop_faq_free_trial_title,
                R.string.shop_faq_free_trial_text
            ),
            AccordionItem.StringResource(
                R.string.shop_faq_trial_title,
                R.string.shop_faq_trial_text
            ),
            AccordionItem.StringResource(
                R.string.shop_faq_cross_platform_title,
                R.string.shop_faq_cross_platform_text
            ),
            AccordionItem.StringResource(
                R.string.shop_faq_upgrade_monthly_to_annual_title,
                R.string.shop_faq_upgrade_monthly_to_annual_text,
            ),
            if (isUpgrade) AccordionItem.StringResource(
                R.string.shop_faq_upgrade_existing_subscription_title,
                R.string.shop_faq_upgrade_existing_subscription_text,
            )
            else null,
            AccordionItem.StringResource(
                R.string.shop_faq_cancellation_title,
                R.string.shop_faq_cancellation_text
            )
        )
    }

    override fun openUrl(url: String, browserOnly: Boolean, useChromeCustomTab: Boolean) =
        openUrlDelegate.openUrl(url, browserOnly, useChromeCustomTab)
}
