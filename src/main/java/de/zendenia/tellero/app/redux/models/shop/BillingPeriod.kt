/*
 * Lists the billing periods a purchase can carry, including an UNKNOWN value.
 */
package de.zendenia.tellero.app.redux.models.shop

enum class BillingPeriod {
  MONTHLY,
  ANNUAL,
  UNKNOWN,
}
