package de.zendenia.tellero.app.redux.purchases

import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.PurchaserInfo

/**
 * Retrieve the entitlement with the given sku, or null if not found.
 * The product name of this entitlement can be retrieved via [EntitlementInfo.getProductName]
 */
fun PurchaserInfo.getEntitlementWithProductNameBySku(sku: String): EntitlementInfo? =
        entitlements.active.values.find { it.productIdentifier == sku && it.identifier.startsWith("display_name") }

/**
 * Return the product name from [EntitlementInfo.identifier].
 * The identifier contains a RevenueCat specific identifier and the to be displayed name.
 */
fun EntitlementInfo.getProductName(): String {
    // For "display_name:Ad free" this yields "Ad free". Text after a second colon is dropped, and
    // an identifier with no colon gives "Unknown".
    val entitlementDetails = identifier.split(":")

    return entitlementDetails.getOrNull(1) ?: "Unknown"
}
