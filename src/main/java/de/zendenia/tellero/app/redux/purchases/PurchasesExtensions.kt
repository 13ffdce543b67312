/*
 * Helpers that look up RevenueCat entitlements and packages and parse colon-separated entitlement
 * and SKU identifiers.
 */
package de.zendenia.tellero.app.redux.purchases

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.Package
import de.zendenia.tellero.app.billing.AboSKU
import de.zendenia.tellero.app.redux.models.shop.ProductNotAvailableForPurchaseStoreException
import de.zendenia.tellero.app.redux.models.shop.StorePurchase

/**
 * Checks only active entitlements, needing the product identifier to equal sku and the identifier
 * to start with display_name; returns null if none match.
 */
fun CustomerInfo.getEntitlementWithProductNameBySku(sku: String): EntitlementInfo? {
    return this.entitlements.active.values.firstOrNull {
        it.productIdentifier == sku && it.identifier.startsWith("display_name")
    }
}

fun CustomerInfo?.hasActiveEntitlement(entitlementKey: String): Boolean {
    return this?.entitlements?.active?.contains(entitlementKey) ?: false
}

/**
 * Checks if user has an active PUR or PLUS entitlement.
 */
val CustomerInfo?.hasCrossPlatformPurchases: Boolean
    get() = this != null &&
        (this.entitlements.active.containsKey("display_name:Tellero PUR") ||
            this.entitlements.active.containsKey("display_name:Tellero PLUS"))

/**
 * @return entitlement identifier is in format: display_name:NAME
 */
fun EntitlementInfo.getProductName(): String {
    // For display_name:Tellero PUR this yields Tellero PUR; without a colon it yields Unknown, and
    // text after a second colon is dropped.
    return this.identifier.split(":").getOrNull(1) ?: "Unknown"
}

fun String.isLegacyAboSku(): Boolean = AboSKU.allLegacySkus().contains(this)

fun String.getSubscriptionId(): String {
    // Keeps the text before the first colon, so sub:product gives sub; with no colon the whole
    // string is returned.
    return this.split(":").first()
}

fun List<Package>.findPackageByIdentifier(packageIdentifier: String): Package {
    return this.firstOrNull { p -> p.identifier == packageIdentifier }
        ?: throw ProductNotAvailableForPurchaseStoreException()
}

fun List<StorePurchase>.hasActiveSubscriptions(): Boolean = this.isNotEmpty()
