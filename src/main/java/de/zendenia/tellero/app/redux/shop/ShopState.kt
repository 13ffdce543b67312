/*
 * Holds the shop slice of the redux state. Every field has a default, so ShopState() starts with
 * no offerings, products in Init, checkout Initial, no permanent error and no selected package.
 */
package de.zendenia.tellero.app.redux.shop

import de.tellero.feature.shop.model.PlusSaleConfiguration
import de.tellero.feature.shop.model.StoreProduct
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.IPersistedState

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.serialization.Serializable

data class ShopState(
    val offeringIds: PersistentList<String> = persistentListOf(),
    val plusSaleConfiguration: PlusSaleConfiguration = PlusSaleConfiguration(),
    val storeProducts: AsyncResult<List<StoreProduct>> = AsyncResult.Init(),
    val checkoutState: ShopCheckoutState = ShopCheckoutState.Initial,
    val permanentPurchaseError: PermanentPurchaseErrors = PermanentPurchaseErrors.NONE,
    val selectedPackageId: String? = null,
    val persistedState: PersistedState = PersistedState(),
) {
    /**
     * Only this nested part is serializable and implements IPersistedState. Both dismissal
     * timestamps stay 0L until their dismissal action sets them.
     */
    @Serializable
    data class PersistedState(
        val plusPromoBannerDismissedTimestamp: Long = 0L,
        val plusPromoDialogDismissedTimestamp: Long = 0L,
    ) : IPersistedState
}
