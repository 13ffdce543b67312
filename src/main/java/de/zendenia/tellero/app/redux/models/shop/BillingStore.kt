/*
 * Lists the billing channels that a StorePurchase records in its store field.
 */
package de.zendenia.tellero.app.redux.models.shop

enum class BillingStore {
  PLAY_STORE,
  APP_STORE,
  STRIPE,
  PROMOTIONAL,
  OTHER,
}
