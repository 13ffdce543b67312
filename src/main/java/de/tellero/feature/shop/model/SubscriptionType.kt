package de.tellero.feature.shop.model

/**
 * Enum class SubscriptionType representing different types of subscription.
 */
enum class SubscriptionType {
    /**
     * Only two values exist, so a `when` over this type needs no else branch.
     */
    MONTHLY,
    ANNUAL
}
