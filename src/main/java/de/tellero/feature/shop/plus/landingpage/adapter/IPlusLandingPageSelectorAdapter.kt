/*
 * Read-only queries a landing page uses for login, subscription, access, feature-flag, product and
 * sale state.
 */
package de.tellero.feature.shop.plus.landingpage.adapter

import de.tellero.feature.shop.model.PlusSaleConfiguration
import de.tellero.feature.shop.model.StoreProduct
import de.tellero.foundation.data.async.AsyncResult

interface IPlusLandingPageSelectorAdapter {
    fun selectDiscountTestEnabled(): Boolean
    fun selectHasActiveSubscriptions(): Boolean
    fun selectHasPlusAccess(): Boolean
    fun selectIsRecipeImportEnabled(): Boolean
    fun selectIsUserLoggedIn(): Boolean
    /**
     * Products come wrapped in AsyncResult rather than as a plain list, so callers must unwrap
     * them.
     */
    fun selectStoreProducts(): AsyncResult<List<StoreProduct>>
    fun isNewLandingPageEnabled() : Boolean
    fun selectPlusSaleConfig(): PlusSaleConfiguration
}
