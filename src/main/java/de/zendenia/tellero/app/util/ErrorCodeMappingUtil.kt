/*
 * Converts RevenueCat purchase error codes into fixed integers for tracking.
 */
package de.zendenia.tellero.app.util

import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode

object ErrorCodeMappingUtil {

    /**
     * For not most probable errors tracking code contains "-999"
     */
    fun mapToBillingErrorCodeForTracking(error: PurchasesError): Int {
        // Each listed code gets its own number, for example ProductAlreadyPurchasedError gives 7,
        // and 6 is never returned; any unlisted code falls through to -999.
        return when (error.code) {
            PurchasesErrorCode.UnknownError -> 0
            PurchasesErrorCode.PurchaseCancelledError -> 1
            PurchasesErrorCode.StoreProblemError -> 2
            PurchasesErrorCode.PurchaseNotAllowedError -> 3
            PurchasesErrorCode.ProductNotAvailableForPurchaseError -> 4
            PurchasesErrorCode.PurchaseInvalidError -> 5
            PurchasesErrorCode.ProductAlreadyPurchasedError -> 7
            else -> -999
        }
    }
}
