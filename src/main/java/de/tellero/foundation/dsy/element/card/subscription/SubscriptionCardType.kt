/*
 * Lists the subscription tiers that set a card's colors and logo.
 */
package de.tellero.foundation.dsy.element.card.subscription

enum class SubscriptionCardType {
    PRO,
    PUR,
    FREE,
    PLUS
}
