/*
 * Describes one subscription card: its card type, an optional period string, and the ordered
 * title-and-text details belonging to it.
 */
package de.zendenia.tellero.app.screen.mysubscription

import de.tellero.foundation.dsy.element.card.subscription.SubscriptionCardType

data class SubscriptionStatusDisplayModel(
    val subscriptionType: SubscriptionCardType,
    val subscriptionPeriod: String?,
    val subscriptionDetails: List<SubscriptionDetail>
)
