/*
 * Holds everything the shop screen shows as one immutable snapshot: the async offer load, checkout
 * state, user flags, prepared item display models, FAQ entries and purchase error.
 */
package de.zendenia.tellero.app.screen.shop

import de.tellero.feature.shop.model.StoreProduct
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.accordion.AccordionItem
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.redux.shop.PermanentPurchaseErrors
import de.zendenia.tellero.app.redux.shop.ShopCheckoutState
import de.zendenia.tellero.app.screen.shop.items.ShopItemDisplayModel
import kotlinx.collections.immutable.ImmutableList

/**
 * Only showShopScreen has a default (true), so every other field must be passed whenever a state
 * is built.
 */
data class ShopViewState(
    val offerLoadingState: AsyncResult<List<StoreProduct>>,
    val checkoutState: ShopCheckoutState,
    val isUserLoggedIn: Boolean,
    val agbConfirmed: Boolean,
    val hasActivePlusSubscription: Boolean,
    val displayModels: ImmutableList<ShopItemDisplayModel>,
    val shopFaqs: ImmutableList<AccordionItem>,
    val showShopScreen: Boolean = true,
    val showUpgradeFlow: Boolean,
    val purchaseError: PermanentPurchaseErrors,
    val isUpgrade: Boolean
) : CkViewState
