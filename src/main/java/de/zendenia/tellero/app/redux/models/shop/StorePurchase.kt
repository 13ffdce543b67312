/*
 * Holds one store purchase as a serializable record and maps it to an analytics user property
 * based on its product name and billing period.
 */
package de.zendenia.tellero.app.redux.models.shop

import de.tellero.cts.generated.UserProperties
import java.io.Serializable
import java.time.LocalDate

data class StorePurchase(
  val sku: String,
  val name: String,
  val billingPeriod: BillingPeriod,
  val expirationDate: LocalDate?,
  val isTrialPeriod: Boolean,
  val willRenew: Boolean,
  val priceText: String,
  val store: BillingStore,
) : Serializable {
  /**
   * Name matching ignores case, and "plus" is checked before "pur", so a name containing both maps
   * to plus; any other name maps to pro.
   */
  fun mapToUserTrackingProperty() = when {
    name.contains("plus", true) -> "plus"
    name.contains("pur", true) -> "pur"
    else -> "pro"
  }.let { type ->
    when {
      type == "plus" && billingPeriod == BillingPeriod.MONTHLY ->
        UserProperties.UserPropertyActivePurchasedProduct.Plus1Month

      type == "plus" && billingPeriod == BillingPeriod.ANNUAL ->
        UserProperties.UserPropertyActivePurchasedProduct.Plus12Month

      type == "pur" && billingPeriod == BillingPeriod.MONTHLY ->
        UserProperties.UserPropertyActivePurchasedProduct.Pur1Month

      type == "pur" && billingPeriod == BillingPeriod.ANNUAL ->
        UserProperties.UserPropertyActivePurchasedProduct.Pur12Month

      // Pro ignores the billing period; plus or pur with an UNKNOWN period falls through to
      // Unknown.
      type == "pro" -> UserProperties.UserPropertyActivePurchasedProduct.Pro
      else -> UserProperties.UserPropertyActivePurchasedProduct.Unknown
    }
  }
}
