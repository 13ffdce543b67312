package de.zendenia.tellero.app.service

import com.revenuecat.purchases.CustomerInfo

/**
 * True when the purchases hold an active ad-free entitlement; no purchases count as none.
 */
fun hasActiveAdfreeEntitlement(purchaserInfo: CustomerInfo?): Boolean =
    // "adfree" is RevenueCatService.ADFREE_ENTITLEMENT_IDENTIFIER.
    purchaserInfo?.entitlements?.active?.containsKey("adfree") == true
