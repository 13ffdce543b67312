/*
 * Maps store purchases to active-product user property values, giving one value per purchase in
 * input order. A substring match on the purchase name picks the tier, and the billing period then
 * picks the plus or pur variant.
 */
package de.zendenia.tellero.app.redux.tracking

import de.tellero.cts.generated.UserProperties
import de.zendenia.tellero.app.redux.models.shop.BillingPeriod
import de.zendenia.tellero.app.redux.models.shop.StorePurchase

object TrackingHelper {

    fun getActiveProduct(subscriptions: List<StorePurchase>): List<UserProperties.UserPropertyActivePurchasedProduct> {
        // Capacity equals the input size because each purchase adds exactly one entry; an empty
        // list returns an empty result.
        val userProperties = ArrayList<UserProperties.UserPropertyActivePurchasedProduct>(subscriptions.size)

        subscriptions.forEach { subscription ->
            val subscriptionType = when {
                // Order matters: plus is checked before pur, so a name containing both counts as
                // plus, and a name matching neither falls back to pro.
                subscription.name.contains("plus", ignoreCase = true) -> "plus"
                subscription.name.contains("pur", ignoreCase = true) -> "pur"
                else -> "pro"
            }

            // Pro ignores billing period; plus or pur with another period becomes Unknown.
            // Example: "Tellero Plus" with ANNUAL gives Plus12Month.
            val property = when {
                subscriptionType == "plus" && subscription.billingPeriod == BillingPeriod.MONTHLY -> UserProperties.UserPropertyActivePurchasedProduct.Plus1Month
                subscriptionType == "plus" && subscription.billingPeriod == BillingPeriod.ANNUAL -> UserProperties.UserPropertyActivePurchasedProduct.Plus12Month
                subscriptionType == "pur" && subscription.billingPeriod == BillingPeriod.MONTHLY -> UserProperties.UserPropertyActivePurchasedProduct.Pur1Month
                subscriptionType == "pur" && subscription.billingPeriod == BillingPeriod.ANNUAL -> UserProperties.UserPropertyActivePurchasedProduct.Pur12Month
                subscriptionType == "pro" -> UserProperties.UserPropertyActivePurchasedProduct.Pro
                else -> UserProperties.UserPropertyActivePurchasedProduct.Unknown
            }
            userProperties.add(property)
        }

        // Duplicates are kept, so two identical purchases give the same value twice.
        return userProperties
    }

}
